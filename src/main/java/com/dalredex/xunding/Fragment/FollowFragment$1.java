package com.dalredex.xunding.Fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * Result callback for the follow list request. It reaches the fragment's list, rows and adapter
 * through the static accessors.
 */
class FollowFragment$1 extends RequestCallBack<String> {
    final FollowFragment this$0;

    // Binds the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{29195, 29196});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    FollowFragment$1(FollowFragment outer) {
        this.this$0 = outer;
    }

    /**
     * Called with the response body as a String, because the callback is typed
     * RequestCallBack<String>.
     */
    public native void onSuccess(ResponseInfo<String> responseInfo);

    public native void onFailure(HttpException error, String msg);
}
