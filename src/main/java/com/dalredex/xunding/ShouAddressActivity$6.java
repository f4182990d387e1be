package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * HTTP callback for a String-body request made from the address screen. For each request it gets
 * either failure or success.
 */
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
    public native void onFailure(HttpException e, String msg);

    @Override
    public native void onSuccess(ResponseInfo<String> responseInfo);

    final ShouAddressActivity this$0;
}
