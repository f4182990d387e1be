package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * xUtils String request callback, kept apart from ShopUpdateCallBack so save responses and update
 * responses reach different handlers.
 */
class ShopSaveCallBack extends RequestCallBack<String> {
    final MyShopSetActivity activity;

    static {
        fixHelper.fixfunc(new int[]{19620, 19621});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopSaveCallBack(MyShopSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onFailure(HttpException error, String msg);

    @Override
    public native void onSuccess(ResponseInfo<String> responseInfo);
}
