package com.dalredex.xunding.presenter.home.fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.shop.bean.ShopLeftBean;
import com.dalredex.xunding.utils.NetUtils;

/**
 * Network callback for the left-hand category list. It writes into mLeftList through the
 * fragment's accessors.
 */
class ShopListFragment$2 implements NetUtils.IResponseListener {
    final ShopListFragment this$0;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{28636, 28637});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopListFragment$2(ShopListFragment this$0) {
        this.this$0 = this$0;
    }

    /**
     * Typed overload. The interface calls the Object version.
     */
    public native void onSuccess(ShopLeftBean response);

    @Override
    public native void onSuccess(Object response);
}
