/*
 * Handles the reply to Forget2Activity.saveUserInfo, which submits the new login password. The
 * server's msg is toasted for every reply that parses as JSON. Only when the code equals
 * NetUtils.SUCCES_CODE does it open LoginActivity and close the reset screen. A body that is not
 * JSON, or a network failure, shows a generic toast and leaves the user on the form to try again.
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
import com.dalredex.xunding.presenter.login.LoginActivity;

class Forget2Activity$1 extends RequestCallBack<String> {
    final Forget2Activity this$0;

    // 由 fixHelper 绑定本地方法实现
    static {
        fixHelper.fixfunc(new int[]{33134, 33135});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    Forget2Activity$1(Forget2Activity activity) {
        super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        Activity context = Forget2Activity.access$000(this$0);
        try {
            JSONObject obj = new JSONObject(responseInfo.result);
            Toast.makeText(context, obj.optString("msg"), Toast.LENGTH_SHORT).show();
            // On refusal the user stays on the form after the msg toast, keeping the typed
            // password.
            if (obj.optInt("code") != NetUtils.SUCCES_CODE) {
                return;
            }
        } catch (Exception e) {
            Toast.makeText(context, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(context, LoginActivity.class);
        // With CLEAR_TOP, if a LoginActivity is already in the task, the activities above it are
        // closed rather than a new login screen being stacked on top of them.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        context.startActivity(intent);
        context.finish();
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        Toast.makeText(Forget2Activity.access$000(this$0), "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
    }
}
