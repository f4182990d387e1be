package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * HTTP callback with String bodies for CityBindBankActivity; results reach the screen only through
 * the outer instance.
 */
class CityBindBankActivity$2 extends RequestCallBack<String> {
    final CityBindBankActivity this$0;
    static {
        // Registers both native callback methods; the id count must match them.
        fixHelper.fixfunc(new int[]{25509, 25510});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CityBindBankActivity$2(CityBindBankActivity this$0) {
        this.this$0 = this$0;
    }

    public native void onFailure(HttpException e, String s);

    public native void onSuccess(ResponseInfo<String> responseInfo);
}
