package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class Forget1Activity$1 extends RequestCallBack<String> {
    final Forget1Activity this$0;

    // 由 fixHelper 绑定本地方法实现
    static {
        // Two ids for the two native callbacks below, onSuccess and onFailure.
        fixHelper.fixfunc(new int[]{17158, 17159});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Keeps the owning activity so the callbacks can reach its views through the access$ methods.
     */
    Forget1Activity$1(Forget1Activity activity) {
        super();
        this.this$0 = activity;
    }

    /**
     * Has no Java body. The result string is handled outside this class.
     */
    @Override
    public native void onSuccess(ResponseInfo<String> responseInfo);

    @Override
    public native void onFailure(HttpException error, String msg);
}
