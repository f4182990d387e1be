package com.dalredex.xunding.Fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * Second request callback; separate from $1 so each request handles its result differently.
 */
class QuanguoQuanziFragment$2 extends RequestCallBack<String> {
    final QuanguoQuanziFragment this$0;

    // Binds the native method bodies; the version check never holds on a device.
    static {
        fixHelper.fixfunc(new int[]{31390, 31391});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    QuanguoQuanziFragment$2(QuanguoQuanziFragment fragment) {
        this.this$0 = fragment;
    }

    /**
     * Failure path for this request; msg is the library's message.
     */
    @Override
    public native void onFailure(HttpException error, String msg);

    /**
     * Receives the response body as a String from xUtils.
     */
    @Override
    public native void onSuccess(ResponseInfo<String> responseInfo);
}
