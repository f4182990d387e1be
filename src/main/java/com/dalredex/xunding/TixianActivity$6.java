package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.my.bean.BindStateBean;
import com.dalredex.xunding.utils.NetUtils;

/**
 * Receives the bind state result from the network call.
 */
class TixianActivity$6 implements NetUtils.IResponseListener {
    final TixianActivity this$0;

    // Binds the native method bodies of this class.
    static {
        // Binds both onSuccess overloads; must run before the request completes.
        fixHelper.fixfunc(new int[]{26511, 26512});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    TixianActivity$6(TixianActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public native void onSuccess(Object object);

    /**
     * Typed overload taking BindStateBean, next to the Object form the interface declares.
     */
    public native void onSuccess(BindStateBean response);
}
