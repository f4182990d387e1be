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

class UpdateAddressActivity$3 extends RequestCallBack<String> {
    final UpdateAddressActivity this$0;

    // Binds the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{17168, 17169});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UpdateAddressActivity$3(UpdateAddressActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        Activity context = UpdateAddressActivity.access$300(this$0);
        try {
            JSONObject obj = new JSONObject(responseInfo.result);
            // optString and optInt return an empty string and 0 for missing keys instead of
            // throwing, so only a malformed body reaches the catch.
            Toast.makeText(context, obj.optString("msg"), Toast.LENGTH_SHORT).show();
            if (obj.optInt("code") == NetUtils.SUCCES_CODE) {
                context.finish();
            }
        } catch (Exception e) {
            Toast.makeText(context, NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        // A transport failure leaves the form untouched, so the user can press save again.
        Toast.makeText(UpdateAddressActivity.access$300(this$0), NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
    }
}
