/*
 * Handles the server's reply to the shop update posted by submitt. The server's msg is always
 * shown. The activity closes only when code equals NetUtils.SUCCES_CODE, so a rejected update
 * keeps the form open with the user's input intact. Transport failures and replies that can't be
 * parsed show the generic error message instead.
 */
package com.dalredex.xunding;

import android.widget.Toast;
import com.dalredex.xunding.utils.NetUtils;
import org.json.JSONObject;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class ShopUpdateActivity$3 extends RequestCallBack<String> {
    static {
        fixHelper.fixfunc(new int[]{24761, 24762});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopUpdateActivity$3(ShopUpdateActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onFailure(HttpException e, String msg) {
        Toast.makeText(ShopUpdateActivity.access$1000(this$0), NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        try {
            JSONObject reply = new JSONObject(responseInfo.result);
            Toast.makeText(ShopUpdateActivity.access$1000(this$0), reply.optString("msg"), Toast.LENGTH_SHORT).show();
            // Any other code, including a missing one, leaves the activity open so the user can
            // correct and resend.
            if (reply.optInt("code") == NetUtils.SUCCES_CODE) {
                this$0.finish();
            }
        } catch (Exception e) {
            Toast.makeText(ShopUpdateActivity.access$1000(this$0), NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
        }
    }

    final ShopUpdateActivity this$0;
}
