package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * Request callback for this screen. It touches activity state only through the access$ methods.
 */
class CountyBankBankActivity$2 extends RequestCallBack<String> {
    final CountyBankBankActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{20212, 20213});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CountyBankBankActivity$2(CountyBankBankActivity activity) {
        this.this$0 = activity;
    }

    /**
     * Both outcomes are native and may replace the list via access$002.
     */
    @Override
    public native void onSuccess(ResponseInfo<String> result);

    @Override
    public native void onFailure(HttpException error, String msg);
}
