package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * HTTP callback for the request this screen issues. Results reach the activity through this$0 and
 * the access$ methods.
 */
class County7Activity$2 extends RequestCallBack<String> {
    final County7Activity this$0;

    static {
        // Class initialisation runs this before either native callback can be entered.
        fixHelper.fixfunc(new int[]{13034, 13035});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    County7Activity$2(County7Activity activity) {
        this.this$0 = activity;
    }

    /**
     * Both outcomes are native. The list is read or replaced through access$000 and access$002.
     */
    @Override
    public native void onSuccess(ResponseInfo<String> result);

    @Override
    public native void onFailure(HttpException error, String msg);
}
