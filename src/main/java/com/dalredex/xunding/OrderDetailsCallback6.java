package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * xUtils callback for an OrderDetailsActivity request. The activity is fixed at construction, and
 * success and failure are native.
 */
class OrderDetailsCallback6  extends RequestCallBack<String> {
    final OrderDetailsActivity activity;

    // Registers the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{28207, 28208});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OrderDetailsCallback6(OrderDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onSuccess(ResponseInfo<String> responseInfo);


    @Override
    public native void onFailure(HttpException e, String msg);
}
