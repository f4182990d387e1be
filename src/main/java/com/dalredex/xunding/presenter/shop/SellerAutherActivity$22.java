/*
 * Callback for the multipart application upload in submitShopDetail. Both outcomes re-enable the
 * submit view that was disabled before sending, so the user can try again. A transport failure or
 * a body that cannot be parsed shows the generic error toast. A parsed reply always shows its msg
 * field and closes the activity only when code equals NetUtils.SUCCES_CODE.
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

class SellerAutherActivity$22 extends RequestCallBack<String> {
    final SellerAutherActivity this$0;

    SellerAutherActivity$22(SellerAutherActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        // The submit view must come back on here, or a failed upload would leave the form unable
        // to resend.
        SellerAutherActivity.access$1700(this$0).setEnabled(true);
        Toast.makeText(this$0, NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        SellerAutherActivity.access$1700(this$0).setEnabled(true);
        try {
            JSONObject reply = new JSONObject(responseInfo.result);
            Toast.makeText(this$0, reply.optString("msg"), Toast.LENGTH_SHORT).show();
            // optInt returns 0 when code is missing, so a reply without code counts as success
            // only if SUCCES_CODE is 0.
            if (reply.optInt("code") == NetUtils.SUCCES_CODE) {
                this$0.finish();
            }
        } catch (Exception e) {
            Toast.makeText(this$0, NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
        }
    }

    static {
        fixHelper.fixfunc(new int[]{30413, 30414});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
