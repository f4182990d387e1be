/*
 * Handles the reply to setting the payment password. The server's "msg" is shown whatever the
 * code. A success code stores 1 through SharePrefrenceUtil.setUserPwd and finishes the activity.
 * Parse errors and transport failures show a fixed network message.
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

class PayPwdCallback  extends RequestCallBack<String> {
    final PayPwdActivity activity;

    // Registers the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{20136, 20137});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PayPwdCallback(PayPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        Activity context = PayPwdActivity.getActivityContext(activity);
        try {
            JSONObject obj = new JSONObject(responseInfo.result);
            Toast.makeText(context, obj.optString("msg"), Toast.LENGTH_SHORT).show();
            if (obj.optInt("code") == NetUtils.SUCCES_CODE) {
                // The flag is stored before finishing and only for a success code, so a refused
                // request leaves the stored value as it was.
                SharePrefrenceUtil.setUserPwd(1);
                context.finish();
            }
        } catch (Exception e) {
            // Any exception while reading the reply shows the network message, even though the
            // request did reach the server.
            Toast.makeText(context, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    public void onFailure(HttpException e, String msg) {
        Toast.makeText(PayPwdActivity.getActivityContext(activity), "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
    }
}
