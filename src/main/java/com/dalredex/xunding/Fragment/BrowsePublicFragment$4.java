package com.dalredex.xunding.Fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * Callback for the submit request. Its outcome arrives on onSuccess or onFailure.
 */
class BrowsePublicFragment$4 extends RequestCallBack<String> {
    final BrowsePublicFragment this$0;

    // Binds the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{18490, 18491});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    BrowsePublicFragment$4(BrowsePublicFragment outer) {
        this.this$0 = outer;
    }

    public native void onSuccess(ResponseInfo<String> responseInfo);

    public native void onFailure(HttpException error, String msg);
}
