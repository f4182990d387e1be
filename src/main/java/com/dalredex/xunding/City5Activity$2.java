package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * HTTP callback with String bodies for City5Activity; results reach the screen only through the
 * outer instance.
 */
class City5Activity$2 extends RequestCallBack<String> {
    final City5Activity this$0;
    static {
        // Registers both native callback methods; the id count must match them.
        fixHelper.fixfunc(new int[]{27198, 27199});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    City5Activity$2(City5Activity this$0) {
        this.this$0 = this$0;
    }

    public native void onFailure(HttpException e, String s);

    public native void onSuccess(ResponseInfo<String> responseInfo);
}
