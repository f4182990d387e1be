package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * HTTP callback. Successful or failed results reach the activity only via this$0 and its access$
 * methods.
 */
class CountyActivity$2 extends RequestCallBack<String> {
    final CountyActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{18755, 18756});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CountyActivity$2(CountyActivity activity) {
        this.this$0 = activity;
    }

    /**
     * Native handlers. The list and adapter are read or replaced through access$000, access$002
     * and access$100.
     */
    @Override
    public native void onSuccess(ResponseInfo<String> result);

    @Override
    public native void onFailure(HttpException error, String msg);
}
