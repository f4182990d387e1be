/*
 * Handles the reply to the nickname update from UsernameActivity.updateUsername. Both outcomes
 * re-enable the save button that updateUsername disabled, and a JSON reply shows its "msg". On the
 * success code the name is saved to preferences and to Default.username, and then the screen
 * closes.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.NetUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import android.widget.Toast;
import org.json.JSONObject;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.SharePrefrenceUtil;

class UsernameActivity$1 extends RequestCallBack<String> {

    static {
        fixHelper.fixfunc(new int[]{13032, 13033});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        // The button is looked up by id here rather than through the private btn field.
        this$0.findViewById(R.id.btn).setEnabled(true);
        try {
            JSONObject obj = new JSONObject(responseInfo.result);
            Toast.makeText(this$0, obj.optString("msg"), Toast.LENGTH_SHORT).show();
            if (obj.optInt("code") == NetUtils.SUCCES_CODE) {
                // The name is read again from the input field, trimmed the same way as when it was
                // sent, rather than passed in from the request.
                String name = UsernameActivity.access$000(this$0).getText().toString().trim();
                SharePrefrenceUtil.setUserName(name);
                Default.username = name;
                // The screen finishes only on success, so after any other code the user can edit
                // the name and send it again.
                this$0.finish();
            }
        } catch (Exception e) {
            Toast.makeText(this$0, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        this$0.findViewById(R.id.btn).setEnabled(true);
        Toast.makeText(this$0, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
    }


    final UsernameActivity this$0;

    UsernameActivity$1(final UsernameActivity usernameactivity) {
        this$0 = usernameactivity;
    }
}
