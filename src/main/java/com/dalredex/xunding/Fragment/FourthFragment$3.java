/*
 * xUtils callback for a FourthFragment HTTP request: onSuccess receives the ResponseInfo whose
 * result holds the body text, and onFailure receives the HttpException and a message. Both are
 * native and reach the fragment through this$0; fixfunc gets their ids when the class loads.
 */
package com.dalredex.xunding.Fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class FourthFragment$3 extends RequestCallBack<String> {
    final FourthFragment this$0;

    FourthFragment$3(FourthFragment fourthFragment) {
        this.this$0 = fourthFragment;
    }

    static {
        fixHelper.fixfunc(new int[]{28841, 28842});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public native void onFailure(HttpException param, String param1);

    @Override
    public native void onSuccess(ResponseInfo<String> param);
}
