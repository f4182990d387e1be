package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * Response handler for the goods-list request; xUtils calls exactly one of onSuccess or onFailure
 * per request.
 */
class MyShangpinActivityRequestCallback extends RequestCallBack<String> {
    final MyShangpinActivity activity;

    static {
        // Registers the two overridden callbacks once per process, before the first response can
        // arrive.
        fixHelper.fixfunc(new int[]{23507, 23508});
        // never runs: SDK_INT is always positive
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyShangpinActivityRequestCallback(MyShangpinActivity myshangpinactivity) {
        // Keeps RequestCallBack's default setup; only the activity reference is added.
        super();
        activity = myshangpinactivity;
    }

    @Override
    public native void onFailure(HttpException httpexception, String s);

    @Override
    public native void onSuccess(ResponseInfo<String> responseinfo);
}
