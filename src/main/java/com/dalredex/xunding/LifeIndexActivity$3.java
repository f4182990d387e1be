package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * String response handler. It holds the activity as this$0 to update its views when a response
 * arrives.
 */
class LifeIndexActivity$3 extends RequestCallBack<String> {
    final LifeIndexActivity this$0;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{24992, 24993});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LifeIndexActivity$3(LifeIndexActivity pActivity) {
        this.this$0 = pActivity;
    }

    /**
     * Called with the body on success. Views should be filled only from here, because on failure
     * nothing is received.
     */
    @Override
    public native void onSuccess(ResponseInfo<String> responseInfo);

    @Override
    public native void onFailure(HttpException error, String msg);
}
