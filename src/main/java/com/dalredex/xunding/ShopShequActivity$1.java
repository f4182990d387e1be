package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * First of two request callbacks for this screen; each holds only the activity.
 */
class ShopShequActivity$1 extends RequestCallBack<String> {
    final ShopShequActivity this$0;

    ShopShequActivity$1(ShopShequActivity outer) {
        this.this$0 = outer;
    }

    static {
        fixHelper.fixfunc(new int[]{25600, 25601});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public native void onSuccess(ResponseInfo<String> responseInfo);

    @Override
    public native void onFailure(HttpException e, String msg);
}
