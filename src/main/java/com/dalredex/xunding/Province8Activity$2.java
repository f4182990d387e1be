package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * HTTP callback for Province8Activity. It writes results back through the activity's static
 * accessors.
 */
class Province8Activity$2 extends RequestCallBack<String> {
    final Province8Activity this$0;

    Province8Activity$2(Province8Activity this$0) {
        this.this$0 = this$0;
    }

    static {
        // Runs once at class initialization, before either callback can fire.
        fixHelper.fixfunc(new int[]{21378, 21379});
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
