package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * xUtils callback for the PayPwdActivity request. The activity is fixed at construction, and both
 * outcomes are native.
 */
class PayPwdCallback  extends RequestCallBack<String> {
    final PayPwdActivity activity;

    // Registers the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{20136, 20137});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PayPwdCallback(PayPwdActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onSuccess(ResponseInfo<String> responseInfo);


    @Override
    public native void onFailure(HttpException e, String msg);
}
