package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class Forget1Activity$2 extends RequestCallBack<String> {
    final Forget1Activity this$0;

    // 由 fixHelper 绑定本地方法实现
    static {
        // Two ids, one for each native callback below.
        fixHelper.fixfunc(new int[]{17731, 17732});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Holds the activity so the callbacks can reach it after the request returns.
     */
    Forget1Activity$2(Forget1Activity activity) {
        super();
        this.this$0 = activity;
    }

    /**
     * Has no Java body, like onFailure below.
     */
    @Override
    public native void onSuccess(ResponseInfo<String> responseInfo);

    @Override
    public native void onFailure(HttpException error, String msg);
}
