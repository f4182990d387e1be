/*
 * Handles the reply to the publish request sent by submit. Both outcomes close the progress dialog
 * and clear hasSend, so the submit button can open the password dialog again. On success the
 * server's msg is shown and the activity finishes only when code equals the success code.
 * Unparsable replies and network failures show the generic error toast.
 */
package com.dalredex.xunding;

import android.widget.Toast;
import com.dalredex.xunding.utils.NetUtils;
import org.json.JSONArray;
import org.json.JSONObject;
import java.util.LinkedHashMap;
import java.util.Map;

import a.does.not.Exists0;

import android.app.ProgressDialog;
import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class ShopPublicActivity$6 extends RequestCallBack<String> {
    final ShopPublicActivity this$0;
    final ProgressDialog val$progressDialog;

    ShopPublicActivity$6(ShopPublicActivity outer, ProgressDialog progressDialog) {
        this.this$0 = outer;
        this.val$progressDialog = progressDialog;
    }

    static {
        fixHelper.fixfunc(new int[]{21794, 21795});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        val$progressDialog.dismiss();
        // Cleared before parsing, so a rejected or unreadable reply still lets the user retry.
        this$0.hasSend = false;
        try {
            JSONObject reply = new JSONObject(responseInfo.result);
            Toast.makeText(ShopPublicActivity.access$300(this$0), reply.optString("msg"), Toast.LENGTH_SHORT).show();
            // optInt gives 0 when code is missing, so such a reply keeps the screen open unless
            // the success code is itself 0.
            if (reply.optInt("code") == NetUtils.SUCCES_CODE) {
                this$0.finish();
            }
        } catch (Exception e) {
            Toast.makeText(ShopPublicActivity.access$300(this$0), NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(HttpException e, String msg) {
        val$progressDialog.dismiss();
        this$0.hasSend = false;
        Toast.makeText(ShopPublicActivity.access$300(this$0), NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
    }
}
