/*
 * Handles the server's reply to the verification-code request sent by Forget1Activity.getCode,
 * which made the get-code view unclickable before sending. A JSON reply whose code equals
 * NetUtils.SUCCES_CODE starts a HongbaoCountTimer on that view. Any other code, a body that is not
 * JSON, or a network failure makes the view clickable again so the user can ask for another code.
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

class Forget1Activity$1 extends RequestCallBack<String> {
    /**
     * The activity that sent the request; its private view and context are read through its static
     * access methods.
     */
    final Forget1Activity this$0;

    // 由 fixHelper 绑定本地方法实现
    static {
        fixHelper.fixfunc(new int[]{17158, 17159});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    Forget1Activity$1(Forget1Activity activity) {
        super();
        this.this$0 = activity;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        final TextView getCode = Forget1Activity.access$000(this$0);
        try {
            JSONObject obj = new JSONObject(responseInfo.result);
            // The server's msg is shown before the code is checked, so it appears on both success
            // and refusal.
            Toast.makeText(Forget1Activity.access$100(this$0), obj.optString("msg"), Toast.LENGTH_SHORT).show();
            // optInt gives 0 when "code" is missing, so such a reply counts as a refusal unless
            // SUCCES_CODE is 0.
            if (obj.optInt("code") != NetUtils.SUCCES_CODE) {
                getCode.setClickable(true);
                return;
            }
        } catch (Exception e) {
            // A body that is not JSON re-enables the view without any toast.
            getCode.setClickable(true);
            return;
        }
        // 倒计时结束前按钮不可点
        new HongbaoCountTimer(getCode).start();
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        Forget1Activity.access$000(this$0).setClickable(true);
        Toast.makeText(Forget1Activity.access$100(this$0), "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
    }
}
