package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.support.annotation.RequiresApi;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * Response handler for the shop request; onSuccess is marked for API 16 and above.
 */
class MyShopRequestCallback extends RequestCallBack<String> {
    final MyShopActivity activity;

    static {
        // Registers both overridden callbacks once per process, before the first response arrives.
        fixHelper.fixfunc(new int[]{29831, 29832});
        // never runs: SDK_INT is always positive
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyShopRequestCallback(MyShopActivity myshopactivity) {
        super();
        activity = myshopactivity;
    }

    /**
     * Lint checks that callers run on API level 16 or later, because of this annotation.
     */
    @Override
    @RequiresApi(api = 16)
    public native void onSuccess(ResponseInfo<String> s);

    @Override
    public native void onFailure(HttpException e, String s);
}
