package com.dalredex.xunding.Adapter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * Callback for a string HTTP request tied to one row, whose position is kept as index.
 */
class LoadIndexCallBack extends RequestCallBack<String> {
    final int index;
    final QuanziAdapter adapter;

    static {
        fixHelper.fixfunc(new int[]{15559, 15560});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The position is copied into index when the request is made, so a later change to the list
     * does not change it.
     */
    LoadIndexCallBack(QuanziAdapter adapter, int position) {
        this.adapter = adapter;
        this.index = position;
    }

    @Override
    public native void onSuccess(ResponseInfo<String> responseInfo);
    @Override
    public native void onFailure(HttpException e, String s);
}
