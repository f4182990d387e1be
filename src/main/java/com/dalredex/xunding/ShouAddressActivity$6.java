/*
 * Handles the reply to the add-address request posted by addAddress. The server's msg is always
 * shown. The activity finishes only when code equals NetUtils.SUCCES_CODE, so a rejected address
 * keeps the form open for correction. Network failures and replies that can't be parsed show
 * NetUtils.ERROR_MSG.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.app.Activity;
import android.widget.Toast;
import com.dalredex.xunding.utils.NetUtils;
import org.json.JSONObject;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class ShouAddressActivity$6 extends RequestCallBack<String> {
    static {
        fixHelper.fixfunc(new int[]{30194, 30195});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShouAddressActivity$6(ShouAddressActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onFailure(HttpException e, String msg) {
        Toast.makeText(ShouAddressActivity.access$300(this$0), NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        // context is read before the try so that the catch can also toast with it. It is the
        // activity itself, so finish closes the address screen without passing through the
        // canCancel check in onBackPressed.
        Activity context = ShouAddressActivity.access$300(this$0);
        try {
            JSONObject obj = new JSONObject(responseInfo.result);
            Toast.makeText(context, obj.optString("msg"), Toast.LENGTH_SHORT).show();
            if (obj.optInt("code") == NetUtils.SUCCES_CODE) {
                context.finish();
            }
        } catch (Exception e) {
            Toast.makeText(context, NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
        }
    }

    final ShouAddressActivity this$0;
}
