package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * HTTP callback for PublicAdActivity. Its results fill the activity's counts, fees and browse
 * fragment through the static accessors.
 */
class PublicAdActivity$1 extends RequestCallBack<String> {
    final PublicAdActivity this$0;

    PublicAdActivity$1(PublicAdActivity this$0) {
        this.this$0 = this$0;
    }

    static {
        // Runs once at class initialization, before either callback fires.
        fixHelper.fixfunc(new int[]{30902, 30903});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Called by xUtils when the request fails, instead of onSuccess.
     */
    public native void onFailure(HttpException error, String msg);

    public native void onSuccess(ResponseInfo<String> responseInfo);
}
