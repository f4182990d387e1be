/*
 * Handles the reply to Forget1Activity.register, which asks the server to check a phone number and
 * SMS code. Only a JSON reply whose code equals NetUtils.SUCCES_CODE moves on: it opens
 * Forget2Activity with the trimmed phone and code and closes the current screen. A refusal shows
 * the server's msg, and a bad body or a network failure shows a generic network-error toast; in
 * both cases the user stays on the form.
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

class Forget1Activity$2 extends RequestCallBack<String> {
    final Forget1Activity this$0;

    // 由 fixHelper 绑定本地方法实现
    static {
        fixHelper.fixfunc(new int[]{17731, 17732});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    Forget1Activity$2(Forget1Activity activity) {
        super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        Activity context = Forget1Activity.access$100(this$0);
        try {
            JSONObject obj = new JSONObject(responseInfo.result);
            // The server's msg is toasted only on refusal, so on success the next screen opens
            // with no message.
            if (obj.optInt("code") != NetUtils.SUCCES_CODE) {
                Toast.makeText(context, obj.optString("msg"), Toast.LENGTH_SHORT).show();
                return;
            }
        } catch (Exception e) {
            Toast.makeText(context, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
            return;
        }
        // Phone and code are read from the fields again when the reply arrives, so text edited
        // while the request was pending is what Forget2Activity gets.
        Intent intent = new Intent(context, Forget2Activity.class);
        intent.putExtra("phone", Forget1Activity.access$200(this$0).getText().toString().trim());
        intent.putExtra("code", Forget1Activity.access$300(this$0).getText().toString().trim());
        context.startActivity(intent);
        // Finishing here takes this step off the back stack, so pressing back on Forget2Activity
        // does not return to it.
        context.finish();
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        Toast.makeText(Forget1Activity.access$100(this$0), "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
    }
}
