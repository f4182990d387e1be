/*
 * Handles the red packet claim reply. It first enables the ok button again, then shows the
 * server's "msg" and finishes the activity when the code is a success. Unreadable replies and
 * transport failures show a fixed network message.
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

class PasswordRedCallback  extends RequestCallBack<String> {
    final PasswordRedActivity activity;

    // Registers the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{20112, 20113});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PasswordRedCallback(PasswordRedActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        // The button is found by id because the field is private to the activity. This is done
        // first so the button works again even if parsing throws.
        activity.findViewById(R.id.ok).setEnabled(true);
        try {
            JSONObject obj = new JSONObject(responseInfo.result);
            Toast.makeText(activity, obj.optString("msg"), Toast.LENGTH_SHORT).show();
            if (obj.optInt("code") == NetUtils.SUCCES_CODE) {
                // Only a success code closes the screen. Otherwise the user stays on it with the
                // message shown and can try another password.
                activity.finish();
            }
        } catch (Exception ex) {
            Toast.makeText(activity, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onFailure(HttpException e, String msg) {
        // A failed request also enables the button, so the user can submit again.
        activity.findViewById(R.id.ok).setEnabled(true);
        Toast.makeText(activity, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
    }
}
