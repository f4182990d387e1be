package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * String response handler for one of the page's requests. It is bound to the activity that created
 * it.
 */
class LifeIndexActivity$4 extends RequestCallBack<String> {
    final LifeIndexActivity this$0;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{25035, 25036});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LifeIndexActivity$4(LifeIndexActivity pActivity) {
        this.this$0 = pActivity;
    }

    /**
     * Called with the string body. Failures go to onFailure, so this method needs no error branch
     * for a failed request.
     */
    @Override
    public native void onSuccess(ResponseInfo<String> stringResponseInfo);

    @Override
    public native void onFailure(HttpException e, String s);
}
