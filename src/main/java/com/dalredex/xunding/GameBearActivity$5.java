package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class GameBearActivity$5 extends RequestCallBack<String> {
    final GameBearActivity this$0;

    // 由 fixHelper 绑定本地方法实现
    static {
        // Two ids for onSuccess and onFailure.
        fixHelper.fixfunc(new int[]{22631, 22632});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Holds the activity for use in the callbacks.
     */
    GameBearActivity$5(GameBearActivity activity) {
        super();
        this.this$0 = activity;
    }

    @Override
    public native void onSuccess(ResponseInfo<String> responseInfo);

    @Override
    public native void onFailure(HttpException error, String msg);
}
