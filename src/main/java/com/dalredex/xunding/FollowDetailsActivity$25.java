/*
 * Request callback holding a reference to FollowDetailsActivity, whose failure and success
 * handlers are declared native, so their bodies come from native code rather than Java.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class FollowDetailsActivity$25 extends RequestCallBack<String> {
    final FollowDetailsActivity this$0;

    FollowDetailsActivity$25(FollowDetailsActivity followDetailsActivity) {
        this.this$0 = followDetailsActivity;
    }

    /**
     * A native method has no Java body; if no native implementation is bound when it is invoked,
     * the JVM throws UnsatisfiedLinkError.
     */
    @Override  // com.lidroid.xutils.http.callback.RequestCallBack
    public native void onFailure(HttpException httpException, String str);

    @Override  // com.lidroid.xutils.http.callback.RequestCallBack
    public native void onSuccess(ResponseInfo<String> responseInfo);

    static {
        fixHelper.fixfunc(new int[]{19834, 19835});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
