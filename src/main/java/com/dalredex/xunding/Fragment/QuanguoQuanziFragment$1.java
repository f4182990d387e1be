package com.dalredex.xunding.Fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * Callback for one of this fragment's three requests; each has its own class.
 */
class QuanguoQuanziFragment$1 extends RequestCallBack<String> {
    final QuanguoQuanziFragment this$0;

    // Binds the native method bodies; the version check never holds on a device.
    static {
        fixHelper.fixfunc(new int[]{31097, 31098});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    QuanguoQuanziFragment$1(QuanguoQuanziFragment fragment) {
        this.this$0 = fragment;
    }

    /**
     * Failure path of the xUtils request; error may carry the HTTP cause.
     */
    @Override
    public native void onFailure(HttpException error, String msg);

    /**
     * Raw String body; any parsing happens in the native body.
     */
    @Override
    public native void onSuccess(ResponseInfo<String> responseInfo);
}
