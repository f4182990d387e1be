package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * String response handler for one of the page's requests. It holds the enclosing activity as
 * this$0.
 */
class LifeIndexActivity$5 extends RequestCallBack<String> {
    final LifeIndexActivity this$0;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{24827, 24828});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LifeIndexActivity$5(LifeIndexActivity pActivity) {
        this.this$0 = pActivity;
    }

    /**
     * Called with the string body. It runs independently of the other handlers, so it cannot rely
     * on their data being loaded.
     */
    @Override
    public native void onSuccess(ResponseInfo<String> stringResponseInfo);

    @Override
    public native void onFailure(HttpException e, String s);
}
