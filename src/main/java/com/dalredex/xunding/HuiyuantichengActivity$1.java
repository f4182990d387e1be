/*
 * Receives the result of an HTTP request for the commission activity, keeping a reference to that
 * activity. Both onSuccess and onFailure are native, so how the response string or the error and
 * message reach the activity's list is not visible in this class.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class HuiyuantichengActivity$1 extends RequestCallBack<String> {
    final HuiyuantichengActivity this$0;

    static {
        // binds the native method bodies of this class
        fixHelper.fixfunc(new int[]{28823, 28824});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    HuiyuantichengActivity$1(HuiyuantichengActivity pActivity) {
        this.this$0 = pActivity;
    }

    @Override
    public native void onSuccess(ResponseInfo<String> responseInfo);

    @Override
    public native void onFailure(HttpException error, String msg);
}
