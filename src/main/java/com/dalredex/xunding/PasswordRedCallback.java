package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * xUtils callback for PasswordRedActivity. It keeps a final reference to that activity.
 */
class PasswordRedCallback  extends RequestCallBack<String> {
    final PasswordRedActivity activity;

    // Registers the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{20112, 20113});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PasswordRedCallback(PasswordRedActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onSuccess(ResponseInfo<String> responseInfo);


    @Override
    public native void onFailure(HttpException e, String msg);
}
