package com.dalredex.xunding.Fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * 回调
 */
class OneFriendsTichengFragment$1 extends RequestCallBack<String> {
    /**
     * Reference to the owning fragment, kept until the request finishes.
     */
    final OneFriendsTichengFragment this$0;

    // Binds the native method bodies; the version check never holds on a device.
    static {
        fixHelper.fixfunc(new int[]{26021, 26022});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OneFriendsTichengFragment$1(OneFriendsTichengFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public native void onFailure(HttpException error, String msg);

    @Override
    public native void onSuccess(ResponseInfo<String> responseInfo);
}
