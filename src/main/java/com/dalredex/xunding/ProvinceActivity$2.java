package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * HTTP callback for ProvinceActivity that feeds results back through the static accessors.
 */
class ProvinceActivity$2 extends RequestCallBack<String> {
    final ProvinceActivity this$0;

    ProvinceActivity$2(ProvinceActivity this$0) {
        this.this$0 = this$0;
    }

    static {
        // Runs once at class initialization, before any callback fires.
        fixHelper.fixfunc(new int[]{32940, 32941});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native void onSuccess(ResponseInfo<String> responseInfo);

    /**
     * Called by xUtils on request failure, instead of onSuccess.
     */
    public native void onFailure(HttpException error, String msg);
}
