package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * Callback for one HTTP request that returns a String body. For each request, xUtils calls either
 * onFailure or onSuccess.
 */
class ShopUpdateActivity$2 extends RequestCallBack<String> {
    static {
        // Registered under two ids, one for each callback method below.
        fixHelper.fixfunc(new int[]{24706, 24707});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Holds the activity, so callbacks that arrive after it closes still reference it.
     */
    ShopUpdateActivity$2(ShopUpdateActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public native void onFailure(HttpException e, String msg);

    @Override
    public native void onSuccess(ResponseInfo<String> responseInfo);

    final ShopUpdateActivity this$0;
}
