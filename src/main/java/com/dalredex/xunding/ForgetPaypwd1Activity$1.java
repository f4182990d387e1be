/*
 * Handles the reply to ForgetPaypwd1Activity.getCode, the code request in the payment-password
 * reset. That method made the get-code view unclickable before sending. A JSON reply whose code
 * equals NetUtils.SUCCES_CODE starts a HongbaoCountTimer on the view. A refusal, a body that is
 * not JSON, or a network failure makes the view clickable again.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.NetUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.dalredex.xunding.view.HongbaoCountTimer;
import android.widget.Toast;
import org.json.JSONObject;
import android.widget.TextView;

class ForgetPaypwd1Activity$1 extends RequestCallBack<String> {
    /**
     * The sending activity; its view and context are read through its static access methods.
     */
    final ForgetPaypwd1Activity this$0;

    // 由 fixHelper 绑定本地方法实现
    static {
        fixHelper.fixfunc(new int[]{20518, 20519});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ForgetPaypwd1Activity$1(ForgetPaypwd1Activity activity) {
        super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        final TextView getCode = ForgetPaypwd1Activity.access$000(this$0);
        try {
            JSONObject obj = new JSONObject(responseInfo.result);
            // The msg toast comes before the code check, so the user sees the server's text
            // whether or not the code was sent.
            Toast.makeText(ForgetPaypwd1Activity.access$100(this$0), obj.optString("msg"), Toast.LENGTH_SHORT).show();
            // optInt yields 0 when "code" is absent, so such a reply is treated as a refusal
            // unless SUCCES_CODE is 0.
            if (obj.optInt("code") != NetUtils.SUCCES_CODE) {
                getCode.setClickable(true);
                return;
            }
        } catch (Exception e) {
            // A body that is not JSON quietly re-enables the view, with no toast.
            getCode.setClickable(true);
            return;
        }
        // 倒计时结束前按钮不可点
        new HongbaoCountTimer(getCode).start();
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        ForgetPaypwd1Activity.access$000(this$0).setClickable(true);
        Toast.makeText(ForgetPaypwd1Activity.access$100(this$0), "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
    }
}
