package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * xUtils String request callback. onSuccess gets the response wrapped in ResponseInfo, and
 * onFailure gets the HttpException and its message. While a request holds it, the activity stays
 * reachable.
 */
class ShopUpdateCallBack extends RequestCallBack<String> {
    final MyShopSetActivity activity;

    static {
        fixHelper.fixfunc(new int[]{19502, 19503});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopUpdateCallBack(MyShopSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onFailure(HttpException error, String msg);

    @Override
    public native void onSuccess(ResponseInfo<String> responseInfo);
}
