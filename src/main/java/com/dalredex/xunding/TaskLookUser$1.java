package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * Result handler for getTaskList. It reads the current page through the accessors to decide how to
 * apply the data.
 */
class TaskLookUser$1 extends RequestCallBack<String> {
    static {
        fixHelper.fixfunc(new int[]{24701, 24702});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The activity reference is final and is set once here.
     */
    TaskLookUser$1(TaskLookUser activity) {
        this.this$0 = activity;
    }

    @Override
    public native void onFailure(HttpException e, String msg);

    @Override
    public native void onSuccess(ResponseInfo<String> responseInfo);

    final TaskLookUser this$0;
}
