package com.dalredex.xunding.Fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * Third request callback of the nationwide circle fragment.
 */
class QuanguoQuanziFragment$3 extends RequestCallBack<String> {
    final QuanguoQuanziFragment this$0;

    // Binds the native method bodies; the version check never holds on a device.
    static {
        fixHelper.fixfunc(new int[]{31421, 31422});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    QuanguoQuanziFragment$3(QuanguoQuanziFragment fragment) {
        this.this$0 = fragment;
    }

    /**
     * Failure path for this request; nothing in Java updates the page here.
     */
    @Override
    public native void onFailure(HttpException error, String msg);

    /**
     * Success path; the body arrives unparsed.
     */
    @Override
    public native void onSuccess(ResponseInfo<String> responseInfo);
}
