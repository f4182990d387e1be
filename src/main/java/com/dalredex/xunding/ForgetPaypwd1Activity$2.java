package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class ForgetPaypwd1Activity$2 extends RequestCallBack<String> {
    final ForgetPaypwd1Activity this$0;

    // 由 fixHelper 绑定本地方法实现
    static {
        // Two ids for the two native callbacks below.
        fixHelper.fixfunc(new int[]{20565, 20566});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Holds the outer activity for the callbacks.
     */
    ForgetPaypwd1Activity$2(ForgetPaypwd1Activity activity) {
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
