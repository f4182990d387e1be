package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * Receives a String response for Province1Activity. Success and failure are both handled in native
 * code.
 */
class Province1RequestCallback extends RequestCallBack<String>{
    final Province1Activity activity;

    static {
        // Both callbacks must be registered before the request can complete.
        fixHelper.fixfunc(new int[]{21852, 21853});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    Province1RequestCallback(Province1Activity activity) {
        this.activity = activity;
    }

    @Override
    public native void onSuccess(ResponseInfo<String> responseInfo) ;


    @Override
    public native void onFailure(HttpException error, String msg);
}
