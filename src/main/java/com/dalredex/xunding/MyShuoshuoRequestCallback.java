package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * Response handler for the post-list request; xUtils calls just one of the two methods below for
 * each request.
 */
class MyShuoshuoRequestCallback extends RequestCallBack<String> {
    final MyShuoshuoActivity activity;

    static {
        // Registers both callbacks once per process, before the first reply can arrive.
        fixHelper.fixfunc(new int[]{30812, 30813});
        // never runs: SDK_INT is always positive
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyShuoshuoRequestCallback(MyShuoshuoActivity myshuoshuoactivity) {
        super();
        activity = myshuoshuoactivity;
    }

    @Override
    public native void onFailure(HttpException httpexception, String s);

    @Override
    public native void onSuccess(ResponseInfo<String> responseinfo);
}
