package com.dalredex.xunding.Fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * Third list request callback. It declares onFailure before onSuccess, and this order has no
 * effect on behavior.
 */
class FujinQuanziFragment$3 extends RequestCallBack<String> {
    final FujinQuanziFragment this$0;

    FujinQuanziFragment$3(FujinQuanziFragment fujinQuanziFragment) {
        this.this$0 = fujinQuanziFragment;
    }

    static {
        // Two ids, one for each native callback.
        fixHelper.fixfunc(new int[]{27890, 27891});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public native void onFailure(HttpException param, String param1);

    @Override
    public native void onSuccess(ResponseInfo<String> param);
}
