package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * A second callback for OrderDetailsActivity with the same shape as OrderDetailsCallback6. Its
 * bodies are native.
 */
class OrderDetailsCallback7  extends RequestCallBack<String> {
    final OrderDetailsActivity activity;

    // Registers the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{28073, 28074});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OrderDetailsCallback7(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onSuccess(ResponseInfo<String> responseInfo);


    @Override
    public native void onFailure(HttpException e, String msg);
}
