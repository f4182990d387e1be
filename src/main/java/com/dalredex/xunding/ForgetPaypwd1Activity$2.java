/*
 * Handles the reply to ForgetPaypwd1Activity.register, which checks the phone and SMS code for a
 * payment-password reset. A JSON reply whose code equals NetUtils.SUCCES_CODE opens
 * ForgetPaypwd2Activity with the trimmed phone and code and closes the current screen. A refusal
 * toasts the server's msg. A body that is not JSON or a network failure toasts a generic network
 * error, and the user stays on the form.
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
import android.content.Intent;
import android.widget.Toast;
import org.json.JSONObject;

class ForgetPaypwd1Activity$2 extends RequestCallBack<String> {
    final ForgetPaypwd1Activity this$0;

    // 由 fixHelper 绑定本地方法实现
    static {
        fixHelper.fixfunc(new int[]{20565, 20566});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ForgetPaypwd1Activity$2(ForgetPaypwd1Activity activity) {
        super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        Activity context = ForgetPaypwd1Activity.access$100(this$0);
        try {
            JSONObject obj = new JSONObject(responseInfo.result);
            // On success no message is shown; the next screen simply opens.
            if (obj.optInt("code") != NetUtils.SUCCES_CODE) {
                Toast.makeText(context, obj.optString("msg"), Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (Exception e) {
            Toast.makeText(context, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
            return;
        }
        // The values are read from the fields again when the reply arrives, so edits made while
        // the request was pending are what the next screen receives.
        Intent intent = new Intent(context, ForgetPaypwd2Activity.class);
        intent.putExtra("phone", ForgetPaypwd1Activity.access$200(this$0).getText().toString().trim());
        intent.putExtra("code", ForgetPaypwd1Activity.access$300(this$0).getText().toString().trim());
        context.startActivity(intent);
        // This step is finished, so back from ForgetPaypwd2Activity goes to whatever screen opened
        // this one.
        context.finish();
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        Toast.makeText(ForgetPaypwd1Activity.access$100(this$0), "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
    }
}
