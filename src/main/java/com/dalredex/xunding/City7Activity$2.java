package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * HTTP callback with String bodies for City7Activity; results reach the screen only through the
 * outer instance.
 */
class City7Activity$2 extends RequestCallBack<String> {
    final City7Activity this$0;
    static {
        // Registers both native callback methods; the id count must match them.
        fixHelper.fixfunc(new int[]{22689, 22690});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    City7Activity$2(City7Activity this$0) {
        this.this$0 = this$0;
    }

    public native void onFailure(HttpException e, String s);

    public native void onSuccess(ResponseInfo<String> responseInfo);
}
