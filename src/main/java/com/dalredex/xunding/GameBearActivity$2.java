package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class GameBearActivity$2 extends RequestCallBack<String> {
    final GameBearActivity this$0;

    // 由 fixHelper 绑定本地方法实现
    static {
        // Two ids for this callback's two native methods.
        fixHelper.fixfunc(new int[]{22697, 22698});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The nested listeners reach the activity through this object's this$0.
     */
    GameBearActivity$2(GameBearActivity activity) {
        super();
        this.this$0 = activity;
    }

    @Override
    public native void onSuccess(ResponseInfo<String> responseInfo);

    @Override
    public native void onFailure(HttpException error, String msg);
}
