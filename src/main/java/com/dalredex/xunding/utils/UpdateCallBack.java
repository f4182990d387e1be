package com.dalredex.xunding.utils;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class UpdateCallBack extends RequestCallBack<String> {
    final Activity context;
    final UpdateManager updateManager;

    static {
        fixHelper.fixfunc(new int[]{25873, 25874});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UpdateCallBack(UpdateManager updateManager,Activity context) {
        this.updateManager=updateManager;
        this.context=context;
    }
    @Override
    public native void onSuccess(ResponseInfo<String> responseInfo);


    @Override
    public native void onFailure(HttpException error, String msg) ;
}
