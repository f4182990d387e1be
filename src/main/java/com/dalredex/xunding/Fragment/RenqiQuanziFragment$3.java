package com.dalredex.xunding.Fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * Third request callback for this fragment.
 */
class RenqiQuanziFragment$3 extends RequestCallBack<String> {
    final RenqiQuanziFragment this$0;

    // Binds the native method bodies; the version check never holds on a device.
    static {
        fixHelper.fixfunc(new int[]{16508, 16509});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    RenqiQuanziFragment$3(RenqiQuanziFragment fragment) {
        this.this$0 = fragment;
    }

    /**
     * Failure handler; the page counter is not changed in Java here.
     */
    @Override
    public native void onFailure(HttpException error, String msg);

    /**
     * Success handler receiving the raw String body.
     */
    @Override
    public native void onSuccess(ResponseInfo<String> responseInfo);
}
