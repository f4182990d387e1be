package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * HTTP callback for getMytaskrawdmoney. It updates the list through the accessors on the activity.
 */
class TaskMoneyListActivity$2 extends RequestCallBack<String> {
    static {
        // Registered under two ids, one for each callback method below.
        fixHelper.fixfunc(new int[]{30104, 30105});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    TaskMoneyListActivity$2(TaskMoneyListActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public native void onFailure(HttpException e, String msg);

    @Override
    public native void onSuccess(ResponseInfo<String> responseInfo);

    final TaskMoneyListActivity this$0;
}
