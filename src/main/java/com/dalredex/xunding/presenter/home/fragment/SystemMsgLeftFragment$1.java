package com.dalredex.xunding.presenter.home.fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.home.bean.SystemMsgBean;
import com.dalredex.xunding.utils.NetUtils;

/**
 * Network callback for the message list. It fills mList and the views through the fragment's
 * accessors.
 */
class SystemMsgLeftFragment$1 implements NetUtils.IResponseListener {
    final SystemMsgLeftFragment this$0;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{31432, 31433});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SystemMsgLeftFragment$1(SystemMsgLeftFragment this$0) {
        this.this$0 = this$0;
    }

    /**
     * Typed overload. The interface dispatches to onSuccess(Object).
     */
    public native void onSuccess(SystemMsgBean response);

    @Override
    public native void onSuccess(Object response);
}
