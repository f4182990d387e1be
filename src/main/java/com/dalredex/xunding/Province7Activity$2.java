package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * HTTP callback for Province7Activity. Results reach the activity through its static accessors.
 */
class Province7Activity$2 extends RequestCallBack<String> {
    final Province7Activity this$0;

    Province7Activity$2(Province7Activity this$0) {
        this.this$0 = this$0;
    }

    static {
        // Runs once at class initialization, ahead of either callback method.
        fixHelper.fixfunc(new int[]{27731, 27732});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Called by xUtils when the request completes successfully.
     */
    public native void onSuccess(ResponseInfo<String> responseInfo);

    /**
     * Called by xUtils when the request fails, instead of onSuccess.
     */
    public native void onFailure(HttpException error, String msg);
}
