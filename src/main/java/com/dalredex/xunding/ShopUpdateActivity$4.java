/*
 * Request callback tied to a ShopUpdateActivity through its this$0 field. Its failure and success
 * handlers are declared native, and the activity reference is the only state it holds for them.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class ShopUpdateActivity$4 extends RequestCallBack<String> {
    static {
        fixHelper.fixfunc(new int[]{24884, 24885});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopUpdateActivity$4(ShopUpdateActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public native void onFailure(HttpException e, String msg);

    @Override
    public native void onSuccess(ResponseInfo<String> responseInfo);

    final ShopUpdateActivity this$0;
}
