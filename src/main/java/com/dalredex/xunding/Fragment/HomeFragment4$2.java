package com.dalredex.xunding.Fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.shop.bean.ShopListBean;
import com.dalredex.xunding.utils.NetUtils;

/**
 * Network listener with an Object onSuccess from the interface and a typed ShopListBean overload.
 */
class HomeFragment4$2 implements NetUtils.IResponseListener {
    final HomeFragment4 this$0;

    HomeFragment4$2(HomeFragment4 homeFragment4) {
        this.this$0 = homeFragment4;
    }

    static {
        // Two ids, one for each onSuccess overload.
        fixHelper.fixfunc(new int[]{30840, 30841});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public native void onSuccess(Object response);
    public native void onSuccess(ShopListBean shopListBean);
}
