/*
 * Handles the reply to the publish POST that PublicOneActivity.publicThis sends. Both outcomes
 * first dismiss the loading dialog that publicThis showed. A failure shows the shared network
 * error text. A reply is parsed as JSON, its message is shown, and the screen closes only when the
 * reply code matches the success code.
 */
package com.dalredex.xunding.presenter.shop;

import org.json.JSONObject;
import com.dalredex.xunding.utils.NetUtils;
import android.widget.Toast;
import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class PublicOneActivity$2 extends RequestCallBack<String>
{
    final PublicOneActivity this$0;

    static {
        // 注册本类native方法的实现
        fixHelper.fixfunc(new int[]{25179, 25180});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PublicOneActivity$2(PublicOneActivity this$0) {
        super();
        this.this$0 = this$0;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        PublicOneActivity.access$000(this$0).dismiss();
        Toast.makeText(PublicOneActivity.access$100(this$0), NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        PublicOneActivity.access$000(this$0).dismiss();
        try {
            // A body that is not valid JSON throws here and lands in the catch, which shows the
            // generic error instead of the server message.
            JSONObject reply = new JSONObject(responseInfo.result);
            Toast.makeText(PublicOneActivity.access$100(this$0), reply.optString("msg"), Toast.LENGTH_SHORT).show();
            // optInt gives 0 for a missing or non-numeric code; any code other than SUCCES_CODE
            // keeps the form open so the user can try again.
            if (reply.optInt("code") == NetUtils.SUCCES_CODE) {
                this$0.finish();
            }
        } catch (Exception e) {
            Toast.makeText(PublicOneActivity.access$100(this$0), NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
        }
    }
}
