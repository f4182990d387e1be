package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * String request callback for Province5Activity. Both outcomes are handled natively.
 */
class Province5RequestCallback extends RequestCallBack<String>{
    final Province5Activity activity;

    static {
        // Registers both callbacks before any response can arrive.
        fixHelper.fixfunc(new int[]{24299, 24300});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    Province5RequestCallback(Province5Activity activity) {
        this.activity = activity;
    }

    @Override
    public native void onSuccess(ResponseInfo<String> responseInfo) ;

    @Override
    public native void onFailure(HttpException error, String msg);
}
