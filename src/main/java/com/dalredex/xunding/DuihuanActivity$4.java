/*
 * Request callback tied to a DuihuanActivity. Its failure and success handlers are both native
 * methods, and its only Java state is the activity reference kept in this$0.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class DuihuanActivity$4 extends RequestCallBack<String> {
    // Field name is read by the native callbacks.
      final DuihuanActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{13069, 13070});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    DuihuanActivity$4(DuihuanActivity activity)  {
                this.this$0 = activity;
    }

    public native void onFailure(HttpException error, String msg) ;
    public native void onSuccess(ResponseInfo<String> responseInfo) ;
}
