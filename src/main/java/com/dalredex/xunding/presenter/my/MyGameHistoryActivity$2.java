package com.dalredex.xunding.presenter.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.my.bean.BearHistoryBean;
import com.dalredex.xunding.utils.NetUtils;

class MyGameHistoryActivity$2 implements NetUtils.IResponseListener {

    final MyGameHistoryActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{20029, 20030});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyGameHistoryActivity$2(MyGameHistoryActivity this$0) {

        this.this$0 = this$0;
    }

    /**
     * Overload taking BearHistoryBean. The interface method is onSuccess(Object) below, so this
     * overload runs only when called directly.
     */
    public native void onSuccess(BearHistoryBean data);

    @Override
    public native void onSuccess(Object data);

}
