package com.dalredex.xunding.Fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * HTTP callback for one of the list requests; its results reach the list and adapter only through
 * the access methods.
 */
class FujinQuanziFragment$1 extends RequestCallBack<String> {
    final FujinQuanziFragment this$0;

    FujinQuanziFragment$1(FujinQuanziFragment fujinQuanziFragment) {
        this.this$0 = fujinQuanziFragment;
    }

    static {
        // Two ids, one for each native callback.
        fixHelper.fixfunc(new int[]{27837, 27838});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public native void onSuccess(ResponseInfo<String> param);

    @Override
    public native void onFailure(HttpException param, String param1);
}
