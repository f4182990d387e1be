package com.dalredex.xunding.presenter.live.fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.live.bean.GiftBean;
import com.dalredex.xunding.utils.NetUtils;

/**
 * Listener for a network response. It keeps the owning fragment so its results can reach the
 * fragment's private state.
 */
class GiftFragment$1 implements NetUtils.IResponseListener {
    static {
        fixHelper.fixfunc(new int[]{18724, 18725});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    final /* synthetic */ GiftFragment this$0;

    GiftFragment$1(GiftFragment fragment) {
        this.this$0 = fragment;
    }

    public native void onSuccess(GiftBean bean);

    /**
     * The Object overload satisfies the interface. The GiftBean overload is the typed variant of
     * the same callback.
     */
    @Override
    public native void onSuccess(Object result);
}
