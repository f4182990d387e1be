package com.dalredex.xunding;

import a.does.not.Exists0;

import android.app.ProgressDialog;
import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * HTTP callback that holds the progress dialog shown before the request was sent.
 */
class ShopPublicActivity$4 extends RequestCallBack<String> {
    final ShopPublicActivity this$0;
    /**
     * Held so that both the success and the failure path can reach the same dialog instance.
     */
    final ProgressDialog val$progressDialog;

    ShopPublicActivity$4(ShopPublicActivity outer, ProgressDialog progressDialog) {
        this.this$0 = outer;
        this.val$progressDialog = progressDialog;
    }

    static {
        fixHelper.fixfunc(new int[]{22135, 22136});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public native void onSuccess(ResponseInfo<String> responseInfo);

    @Override
    public native void onFailure(HttpException e, String msg);
}
