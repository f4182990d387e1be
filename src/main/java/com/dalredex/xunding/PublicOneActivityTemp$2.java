package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * Receives the result of a String-bodied HTTP request made for this activity. Both the failure and
 * success handlers are native.
 */
class PublicOneActivityTemp$2 extends RequestCallBack<String> {
    final PublicOneActivityTemp this$0;

    static {
        fixHelper.fixfunc(new int[]{13577, 13578});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PublicOneActivityTemp$2(PublicOneActivityTemp activity) {
        this.this$0 = activity;
    }

    @Override
    public native void onFailure(HttpException error, String msg);

    @Override
    public native void onSuccess(ResponseInfo<String> responseInfo);
}
