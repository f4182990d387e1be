package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * HTTP callback for ProvinceBindBankActivity. It reaches the activity's fields only through the
 * static accessors.
 */
class ProvinceBindBankActivity$2 extends RequestCallBack<String> {
    final ProvinceBindBankActivity this$0;

    ProvinceBindBankActivity$2(ProvinceBindBankActivity this$0) {
        this.this$0 = this$0;
    }

    static {
        // Runs once at class initialization, before either callback fires.
        fixHelper.fixfunc(new int[]{13720, 13721});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public native void onSuccess(ResponseInfo<String> responseInfo);

    /**
     * Called by xUtils in place of onSuccess when the request fails.
     */
    public native void onFailure(HttpException error, String msg);
}
