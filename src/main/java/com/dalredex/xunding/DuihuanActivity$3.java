/*
 * Handles the reply to the exchange POST sent by recharge. On failure only the shared network
 * error message is toasted, and the dialog stays open for another try. On success the dialog is
 * closed, the server's "msg" is shown, and the activity finishes only when "code" equals
 * NetUtils.SUCCES_CODE. A body that is not valid JSON falls back to the same error toast.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import android.widget.Toast;
import com.dalredex.xunding.utils.NetUtils;
import org.json.JSONException;
import org.json.JSONObject;

class DuihuanActivity$3 extends RequestCallBack<String> {
    // Field name is read by the native callbacks.
      final DuihuanActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{13030, 13031});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DuihuanActivity$3(DuihuanActivity activity)  {
                this.this$0 = activity;
    }

    public void onFailure(HttpException error, String msg) {
        Toast.makeText(DuihuanActivity.access$000(this$0), NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
    }
    public void onSuccess(ResponseInfo<String> responseInfo) {
        DuihuanActivity.access$200(this$0).dismiss();
        try {
            JSONObject json = new JSONObject(responseInfo.result);
            Toast.makeText(DuihuanActivity.access$000(this$0), json.optString("msg"), Toast.LENGTH_SHORT).show();
            // optInt reads a missing or non-numeric "code" as 0, so such a reply finishes the
            // screen only if SUCCES_CODE is 0.
            if (json.optInt("code") == NetUtils.SUCCES_CODE) {
                DuihuanActivity.access$000(this$0).finish();
            }
        } catch (JSONException e) {
            Toast.makeText(DuihuanActivity.access$000(this$0), NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
        }
    }
}
