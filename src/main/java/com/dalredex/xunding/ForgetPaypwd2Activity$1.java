/*
 * Handles the reply to ForgetPaypwd2Activity.saveUserInfo, which submits the new payment password.
 * Every reply that parses as JSON has its msg toasted. Only when the code equals
 * NetUtils.SUCCES_CODE does it store 1 through SharePrefrenceUtil.setUserPwd and close the screen.
 * A body that is not JSON, or a network failure, shows a generic network-error toast and leaves
 * the form open.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.NetUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import android.app.Activity;
import android.widget.Toast;
import org.json.JSONObject;
import com.dalredex.xunding.utils.SharePrefrenceUtil;

class ForgetPaypwd2Activity$1 extends RequestCallBack<String> {
    final ForgetPaypwd2Activity this$0;

    // 由 fixHelper 绑定本地方法实现
    static {
        fixHelper.fixfunc(new int[]{23840, 23841});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ForgetPaypwd2Activity$1(ForgetPaypwd2Activity activity) {
        super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        Activity context = ForgetPaypwd2Activity.access$000(this$0);
        try {
            JSONObject obj = new JSONObject(responseInfo.result);
            Toast.makeText(context, obj.optString("msg"), Toast.LENGTH_SHORT).show();
            if (obj.optInt("code") != NetUtils.SUCCES_CODE) {
                // A refusal keeps the form open with the typed password, after the msg toast.
                return;
            }
        } catch (Exception e) {
            Toast.makeText(context, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
            return;
        }
        // This runs only after a success code, so a failed reset leaves the stored value as it
        // was.
        SharePrefrenceUtil.setUserPwd(1);
        // Unlike Forget2Activity$1, no new screen is opened; finishing returns to whatever lies
        // below, since ForgetPaypwd1Activity has already finished itself.
        context.finish();
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        Toast.makeText(ForgetPaypwd2Activity.access$000(this$0), "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
    }
}
