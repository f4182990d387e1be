package com.dalredex.xunding.presenter.home.fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.home.bean.MapShopListBean;
import com.dalredex.xunding.utils.NetUtils;

/**
 * Network callback for the shop list. It holds the fragment so it can update that fragment's
 * fields through the accessors.
 */
class ShopListFragment$1 implements NetUtils.IResponseListener {
    final ShopListFragment this$0;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{28488, 28489});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopListFragment$1(ShopListFragment this$0) {
        this.this$0 = this$0;
    }

    /**
     * Typed overload. The Object override below is the method the listener interface actually
     * dispatches.
     */
    public native void onSuccess(MapShopListBean response);

    @Override
    public native void onSuccess(Object response);
}
