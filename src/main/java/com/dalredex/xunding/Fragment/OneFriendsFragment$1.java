package com.dalredex.xunding.Fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.main.bean.MyContractBean;
import com.dalredex.xunding.utils.NetUtils;

/**
 * Network listener for this fragment; it reaches the fragment's private state through the static
 * accessors.
 */
class OneFriendsFragment$1
        implements NetUtils.IResponseListener {
    /**
     * Strong reference to the fragment, kept while a request is pending.
     */
    final OneFriendsFragment this$0;

    // Binds the native method bodies; the version check never holds on a device.
    static {
        fixHelper.fixfunc(new int[]{23635, 23636});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OneFriendsFragment$1(OneFriendsFragment fragment) {
        this.this$0 = fragment;
    }

    /**
     * Typed overload beside the generic one below; both bodies are bound natively.
     */
    public native void onSuccess(MyContractBean bean);

    @Override
    public native void onSuccess(Object result);
}
