package com.dalredex.xunding.Adapter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * Callback for a string HTTP request made for the feed adapter.
 */
class LoadCallBack extends RequestCallBack<String> {
    final QuanziAdapter adapter;

    static {
        fixHelper.fixfunc(new int[]{15656, 15657});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LoadCallBack(QuanziAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * onSuccess and onFailure are the two outcomes the request library reports.
     */
    @Override
    public native void onSuccess(ResponseInfo<String> responseInfo);
    @Override
    public native void onFailure(HttpException e, String s);
}
