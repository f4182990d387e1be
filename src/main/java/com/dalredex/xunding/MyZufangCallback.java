package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * xUtils String-response callback for MyZufangActivity. It keeps a final reference to that
 * activity. The bodies of both outcomes are native.
 */
class MyZufangCallback  extends RequestCallBack<String> {
    final MyZufangActivity activity;

    // Registers the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{15468, 15469});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyZufangCallback(MyZufangActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onSuccess(ResponseInfo<String> responseInfo);


    @Override
    public native void onFailure(HttpException e, String msg);
}
