package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class ForgetPaypwd2Activity$1 extends RequestCallBack<String> {
    final ForgetPaypwd2Activity this$0;

    // 由 fixHelper 绑定本地方法实现
    static {
        // Two ids matching onSuccess and onFailure.
        fixHelper.fixfunc(new int[]{23840, 23841});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Keeps the activity for use after the request completes.
     */
    ForgetPaypwd2Activity$1(ForgetPaypwd2Activity activity) {
        super();
        this.this$0 = activity;
    }

    /**
     * Has no Java body.
     */
    @Override
    public native void onSuccess(ResponseInfo<String> responseInfo);

    @Override
    public native void onFailure(HttpException error, String msg);
}
