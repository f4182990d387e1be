package com.dalredex.xunding.Fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * First request callback of the popular circle fragment.
 */
class RenqiQuanziFragment$1 extends RequestCallBack<String> {
    final RenqiQuanziFragment this$0;

    // Binds the native method bodies; the version check never holds on a device.
    static {
        fixHelper.fixfunc(new int[]{16182, 16183});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    RenqiQuanziFragment$1(RenqiQuanziFragment fragment) {
        this.this$0 = fragment;
    }

    /**
     * Called by xUtils when the request fails.
     */
    @Override
    public native void onFailure(HttpException error, String msg);

    /**
     * Body handed over as a String; the native code decides how to use it.
     */
    @Override
    public native void onSuccess(ResponseInfo<String> responseInfo);
}
