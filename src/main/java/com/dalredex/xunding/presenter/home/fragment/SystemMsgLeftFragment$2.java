package com.dalredex.xunding.presenter.home.fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.NetUtils;

/**
 * Callback for the status update sent by submitMsgStatus. It receives the basic response type.
 */
class SystemMsgLeftFragment$2 implements NetUtils.IResponseListener {
    final SystemMsgLeftFragment this$0;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{31415, 31416});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SystemMsgLeftFragment$2(SystemMsgLeftFragment this$0) {
        this.this$0 = this$0;
    }

    /**
     * Typed overload. The interface calls the Object version.
     */
    public native void onSuccess(NetUtils.BaseMsgResonse response);

    @Override
    public native void onSuccess(Object response);
}
