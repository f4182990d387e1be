package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * Response handler for the job-list request; each request ends in exactly one of onSuccess or
 * onFailure.
 */
class MyZhaopinRequestCallback extends RequestCallBack<String> {
    final MyZhaopinActivity activity;

    static {
        // Registers both callbacks once per process, ahead of the first response.
        fixHelper.fixfunc(new int[]{24886, 24887});
        // never runs: SDK_INT is always positive
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyZhaopinRequestCallback(MyZhaopinActivity myzhaopinactivity) {
        super();
        activity = myzhaopinactivity;
    }

    @Override
    public native void onFailure(HttpException httpexception, String s);

    @Override
    public native void onSuccess(ResponseInfo<String> responseinfo);
}
