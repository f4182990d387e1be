package com.dalredex.xunding.presenter.home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * One of three request callbacks; each keeps the activity so results can update its list.
 */
class QuanziIndexActivity$1 extends RequestCallBack<String> {
    final QuanziIndexActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{20440, 20441});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    QuanziIndexActivity$1(QuanziIndexActivity quanziIndexActivity) {
        super();
        this$0 = quanziIndexActivity;
    }

    /**
     * Failure path: reason carries the error message text.
     */
    @Override native public void onFailure(HttpException httpException, String reason);

    @Override native public void onSuccess(ResponseInfo<String> responseInfo);
}
