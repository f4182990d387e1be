package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * String request callback for Province4Activity. Both outcomes are handled natively.
 */
class Province4RequestCallback extends RequestCallBack<String>{
    final Province4Activity activity;

    static {
        // Registers both callbacks before any response can arrive.
        fixHelper.fixfunc(new int[]{14351, 14352});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    Province4RequestCallback(Province4Activity activity) {
        this.activity = activity;
    }

    @Override
    public native void onSuccess(ResponseInfo<String> responseInfo);

    @Override
    public native void onFailure(HttpException error, String msg);
}
