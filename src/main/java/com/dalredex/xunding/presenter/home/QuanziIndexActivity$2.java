package com.dalredex.xunding.presenter.home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * Request callback that keeps the activity so its result can update the list.
 */
class QuanziIndexActivity$2 extends RequestCallBack<String> {
    final QuanziIndexActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{20392, 20393});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    QuanziIndexActivity$2(QuanziIndexActivity quanziIndexActivity) {
        super();
        this$0 = quanziIndexActivity;
    }

    @Override native public void onFailure(HttpException httpException, String reason);

    @Override native public void onSuccess(ResponseInfo<String> responseInfo);
}
