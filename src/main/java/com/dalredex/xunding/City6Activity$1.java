package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * HTTP callback with String bodies for City6Activity. This class has no click listener, so this is
 * the first nested class; results reach the screen only through the outer instance.
 */
class City6Activity$1 extends RequestCallBack<String> {
    final City6Activity this$0;
    static {
        // Registers both native callback methods; the id count must match them.
        fixHelper.fixfunc(new int[]{33159, 33160});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    City6Activity$1(City6Activity this$0) {
        this.this$0 = this$0;
    }

    public native void onFailure(HttpException e, String s);

    public native void onSuccess(ResponseInfo<String> responseInfo);
}
