/*
 * A request callback tied to an OrderActivity. Both its success and failure handlers are native,
 * so the class only carries the activity reference that they are given.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class OrderCallback extends RequestCallBack<String> {
    final OrderActivity activity;

    // Registers the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{16647, 16648});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OrderCallback(OrderActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onSuccess(ResponseInfo<String> responseInfo);


    @Override
    public native void onFailure(HttpException e, String msg);
}
