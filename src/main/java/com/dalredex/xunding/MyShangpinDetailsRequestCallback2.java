package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * Second response handler; kept apart from MyShangpinDetailsRequestCallback so that the two
 * requests never share success or failure handling.
 */
class MyShangpinDetailsRequestCallback2 extends RequestCallBack<String> {
    final MyShangpinDetailsActivity activity;

    static {
        // Runs once, at class initialisation, ahead of either callback below.
        fixHelper.fixfunc(new int[]{30254, 30255});
        // never runs: SDK_INT is always positive
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyShangpinDetailsRequestCallback2(MyShangpinDetailsActivity myshangpindetailsactivity) {
        super();
        activity = myshangpindetailsactivity;
    }

    @Override
    public native void onFailure(HttpException httpexception, String s);

    @Override
    public native void onSuccess(ResponseInfo<String> responseinfo);
}
