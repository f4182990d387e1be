/*
 * HTTP callback created for a QuanziActivity instance, which it keeps in this$0. Its native
 * onFailure and onSuccess receive the xUtils error or the String body; the annotation suppresses
 * Lint's long log tag check.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class QuanziActivity$11 extends RequestCallBack<String> {
    final QuanziActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{27567, 27568});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    QuanziActivity$11(QuanziActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public native void onFailure(HttpException error, String msg);

    @Override
    @SuppressLint("LongLogTag")
    public native void onSuccess(ResponseInfo<String> responseInfo);
}
