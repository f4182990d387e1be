/*
 * xUtils RequestCallBack for a request made by SecondFragment. It keeps the fragment in this$0,
 * and both outcome handlers, onFailure and onSuccess, are declared native.
 */
package com.dalredex.xunding.Fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * 回调
 */
class SecondFragment$1 extends RequestCallBack<String> {
    /**
     * SecondFragment's access$000 and access$100 expose its activity and password field to code
     * that holds this reference.
     */
    final SecondFragment this$0;

    // Binds the native method bodies; the version check never holds on a device.
    static {
        fixHelper.fixfunc(new int[]{24758, 24759});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SecondFragment$1(SecondFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public native void onFailure(HttpException error, String msg);

    @Override
    public native void onSuccess(ResponseInfo<String> responseInfo);
}
