package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * Network callback for this screen. It reaches the activity's list and adapter only through the
 * access$ methods.
 */
class County8Activity$2 extends RequestCallBack<String> {
    final County8Activity this$0;

    static {
        fixHelper.fixfunc(new int[]{24248, 24249});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    County8Activity$2(County8Activity activity) {
        this.this$0 = activity;
    }

    /**
     * Both results are handled natively. The class's static block has already run by then.
     */
    @Override
    public native void onSuccess(ResponseInfo<String> result);

    @Override
    public native void onFailure(HttpException error, String msg);
}
