package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * xUtils string request callback; each request ends in either onFailure or onSuccess.
 */
class SellerAutherActivity$22 extends RequestCallBack<String> {
    final SellerAutherActivity this$0;

    SellerAutherActivity$22(SellerAutherActivity activity) {
        this.this$0 = activity;
    }

    @Override
    native public void onFailure(HttpException error, String msg);

    @Override
    native public void onSuccess(ResponseInfo<String> responseInfo);

    static {
        // One number each for onFailure and onSuccess.
        fixHelper.fixfunc(new int[]{30413, 30414});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
