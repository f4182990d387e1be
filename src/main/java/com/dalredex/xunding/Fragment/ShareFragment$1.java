package com.dalredex.xunding.Fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * 网络请求的回调
 */
class ShareFragment$1 extends RequestCallBack<String> {
    /**
     * Reference to the fragment, held until the request completes.
     */
    final ShareFragment this$0;

    // Binds the native method bodies; the version check never holds on a device.
    static {
        fixHelper.fixfunc(new int[]{25502, 25503});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShareFragment$1(ShareFragment fragment) {
        this.this$0 = fragment;
    }

    /**
     * Called by xUtils on a network or HTTP error.
     */
    @Override
    public native void onFailure(HttpException error, String msg);

    /**
     * Receives the response body as a String.
     */
    @Override
    public native void onSuccess(ResponseInfo<String> responseInfo);
}
