package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * String response handler. Its success path can reach the activity's fields only through the
 * static access methods.
 */
class LifeIndexActivity$2 extends RequestCallBack<String> {
    final LifeIndexActivity this$0;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{22972, 22973});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LifeIndexActivity$2(LifeIndexActivity pActivity) {
        this.this$0 = pActivity;
    }

    /**
     * Called with the string body. An outcome is delivered to either this method or onFailure.
     */
    @Override
    public native void onSuccess(ResponseInfo<String> stringResponseInfo);

    @Override
    public native void onFailure(HttpException e, String s);
}
