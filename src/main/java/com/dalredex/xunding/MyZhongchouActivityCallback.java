package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * HTTP callback for xUtils requests made on behalf of MyZhongchouActivity. The activity is fixed
 * at construction. The success and failure bodies are native.
 */
class MyZhongchouActivityCallback  extends RequestCallBack<String> {
    final MyZhongchouActivity activity;

    // Registers the native method implementations.
    static {
        // Same registration block as the other classes. The SDK_INT check below can never pass on
        // a device.
        fixHelper.fixfunc(new int[]{20973, 20974});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyZhongchouActivityCallback(MyZhongchouActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onSuccess(ResponseInfo<String> responseInfo);


    @Override
    public native void onFailure(HttpException e, String msg);
}
