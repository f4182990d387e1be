package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * String request callback for Province2Activity. Both outcomes are handled natively.
 */
class Province2RequestCallback extends RequestCallBack<String>{
    final Province2Activity activity;

    static {
        // Registers both callbacks before any response can arrive.
        fixHelper.fixfunc(new int[]{16530, 16531});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    Province2RequestCallback(Province2Activity activity) {
        this.activity = activity;
    }

    @Override
    public native void onSuccess(ResponseInfo<String> responseInfo);

    @Override
    public native void onFailure(HttpException error, String msg);
}
