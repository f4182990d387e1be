package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * HTTP callback that fills the outer activity's data and adapter through the access$ accessors.
 */
class County4Activity$2 extends RequestCallBack<String> {
    final County4Activity this$0;

    // Binds the native method bodies of this class.
    static {
        // Registers both callback bodies when the class loads, before a response can arrive.
        fixHelper.fixfunc(new int[]{24046, 24047});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The outer reference is set before the request can deliver a result.
     */
    County4Activity$2(County4Activity outer) {
        super();
        this.this$0 = outer;
    }

    @Override
    public native void onFailure(HttpException error, String msg);

    @Override
    public native void onSuccess(ResponseInfo<String> responseInfo);
}
