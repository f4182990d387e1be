package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * HTTP callback for ProvinceYunyingActivity.
 */
class ProvinceYunyingActivity$3 extends RequestCallBack<String> {
    final ProvinceYunyingActivity this$0;

    ProvinceYunyingActivity$3(ProvinceYunyingActivity this$0) {
        this.this$0 = this$0;
    }

    static {
        // Runs once at class initialization, before either callback fires.
        fixHelper.fixfunc(new int[]{13178, 13179});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native void onSuccess(ResponseInfo<String> responseInfo);

    /**
     * Called by xUtils instead of onSuccess when the request fails.
     */
    public native void onFailure(HttpException error, String msg);
}
