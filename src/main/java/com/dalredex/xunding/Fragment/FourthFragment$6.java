/*
 * Another xUtils callback with the same shape as FourthFragment$3: onSuccess gets the ResponseInfo
 * whose result is the body text, and onFailure gets the HttpException and a message. Both bodies
 * are native, reach the fragment through this$0 and are keyed by the ids passed to fixfunc.
 */
package com.dalredex.xunding.Fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class FourthFragment$6 extends RequestCallBack<String> {
    final FourthFragment this$0;

    FourthFragment$6(FourthFragment fourthFragment) {
        this.this$0 = fourthFragment;
    }

    static {
        fixHelper.fixfunc(new int[]{29102, 29103});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public native void onFailure(HttpException param, String param1);
    @Override
    public native void onSuccess(ResponseInfo<String> param);
}
