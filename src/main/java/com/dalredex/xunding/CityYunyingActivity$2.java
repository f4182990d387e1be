package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * HTTP callback that writes results back into the outer activity. It reaches the outer activity's
 * data list and adapter only through the access$ accessors.
 */
class CityYunyingActivity$2 extends RequestCallBack<String> {
    final CityYunyingActivity this$0;

    // Binds the native method bodies of this class.
    static {
        // Registers both callback bodies when the class loads, before the request can complete.
        fixHelper.fixfunc(new int[]{16150, 16151});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The outer reference is set here, so it is ready before any response arrives.
     */
    CityYunyingActivity$2(CityYunyingActivity outer) {
        super();
        this.this$0 = outer;
    }

    @Override
    public native void onFailure(HttpException error, String msg);

    @Override
    public native void onSuccess(ResponseInfo<String> responseInfo);
}
