package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class ForgetPaypwd1Activity$1 extends RequestCallBack<String> {
    final ForgetPaypwd1Activity this$0;

    // 由 fixHelper 绑定本地方法实现
    static {
        // Two ids, one for each native callback.
        fixHelper.fixfunc(new int[]{20518, 20519});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Keeps the activity so responses can reach its views.
     */
    ForgetPaypwd1Activity$1(ForgetPaypwd1Activity activity) {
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
