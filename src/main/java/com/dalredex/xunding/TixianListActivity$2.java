package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.my.bean.MyTixianBean;
import com.dalredex.xunding.utils.NetUtils;

/**
 * Listener for the paged record request; both onSuccess overloads are native.
 */
class TixianListActivity$2 implements NetUtils.IResponseListener {
    final TixianListActivity this$0;

    // Binds the native method bodies of this class.
    static {
        // Binds both overloads before the first response is delivered.
        fixHelper.fixfunc(new int[]{27002, 27003});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    TixianListActivity$2(TixianListActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public native void onSuccess(Object object);

    /**
     * Typed overload for MyTixianBean beside the Object form required by the interface.
     */
    public native void onSuccess(MyTixianBean response);
}
