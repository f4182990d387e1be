package com.dalredex.xunding.Fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * Second request callback; kept apart so each request routes its own result.
 */
class RenqiQuanziFragment$2 extends RequestCallBack<String> {
    final RenqiQuanziFragment this$0;

    // Binds the native method bodies; the version check never holds on a device.
    static {
        fixHelper.fixfunc(new int[]{16249, 16250});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    RenqiQuanziFragment$2(RenqiQuanziFragment fragment) {
        this.this$0 = fragment;
    }

    /**
     * Failure handler for this request; error may be the HTTP exception.
     */
    @Override
    public native void onFailure(HttpException error, String msg);

    /**
     * Raw String response for this request.
     */
    @Override
    public native void onSuccess(ResponseInfo<String> responseInfo);
}
