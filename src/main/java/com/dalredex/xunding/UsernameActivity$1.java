package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * Handles the reply to the name update request. Both outcomes are native and reach the activity
 * through this$0.
 */
class UsernameActivity$1 extends RequestCallBack<String> {

    static {
        // Binds onSuccess and onFailure before the request can call back.
        fixHelper.fixfunc(new int[]{13032, 13033});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public native void onSuccess(ResponseInfo<String> responseInfo);

    @Override
    public native void onFailure(HttpException error, String msg);


    final UsernameActivity this$0;

    UsernameActivity$1(final UsernameActivity usernameactivity) {
        this$0 = usernameactivity;
    }
}
