package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.NetUtils;

/**
 * Network response listener for the activity; both onSuccess overloads are native.
 */
class TixianActivity$5 implements NetUtils.IResponseListener {
    final TixianActivity this$0;

    // Binds the native method bodies of this class.
    static {
        // Binds both onSuccess overloads before any response arrives.
        fixHelper.fixfunc(new int[]{26490, 26491});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    TixianActivity$5(TixianActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public native void onSuccess(Object object);

    /**
     * Typed overload for NetUtils.BaseMsgResonse, alongside the Object form required by the
     * interface.
     */
    public native void onSuccess(NetUtils.BaseMsgResonse response);
}
