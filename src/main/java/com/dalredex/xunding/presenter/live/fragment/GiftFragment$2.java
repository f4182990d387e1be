/*
 * Receives the string result of an xUtils HTTP request made for a GiftFragment; both onFailure and
 * onSuccess are native. The GiftFragment$2$1 to GiftFragment$2$4 click listeners are each built
 * from an instance of this callback and an AlertDialog.
 */
package com.dalredex.xunding.presenter.live.fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class GiftFragment$2 extends RequestCallBack<String> {
    static {
        fixHelper.fixfunc(new int[]{18784, 18785});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    final /* synthetic */ GiftFragment this$0;

    GiftFragment$2(GiftFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public native void onFailure(HttpException error, String msg);

    @Override
    public native void onSuccess(ResponseInfo<String> responseInfo);
}
