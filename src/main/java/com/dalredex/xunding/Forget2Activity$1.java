package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class Forget2Activity$1 extends RequestCallBack<String> {
    final Forget2Activity this$0;

    // 由 fixHelper 绑定本地方法实现
    static {
        // Two ids for onSuccess and onFailure below.
        fixHelper.fixfunc(new int[]{33134, 33135});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Stores the owning activity for use by the native callbacks.
     */
    Forget2Activity$1(Forget2Activity activity) {
        super();
        this.this$0 = activity;
    }

    /**
     * Has no Java body. Its failure counterpart follows.
     */
    @Override
    public native void onSuccess(ResponseInfo<String> responseInfo);

    @Override
    public native void onFailure(HttpException error, String msg);
}
