package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * Request callback for a String response; both the failure and success paths run natively against
 * this activity.
 */
class DuihuanActivity$3 extends RequestCallBack<String> {
    // Field name is read by the native callbacks.
      final DuihuanActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{13030, 13031});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The final this$0 is read by both native callbacks, so it has to be set in this constructor.
     */
    DuihuanActivity$3(DuihuanActivity activity)  {
                this.this$0 = activity;
    }

    public native void onFailure(HttpException error, String msg) ;
    public native void onSuccess(ResponseInfo<String> responseInfo) ;
}
