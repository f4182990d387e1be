package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.shop.bean.ShopSetBean;
import com.dalredex.xunding.utils.NetUtils;

/**
 * Network callback for ShopSetBean results. The Object overload implements
 * NetUtils.IResponseListener. The typed overload is a separate method and not an override.
 */
class ShopSetResponseListener implements NetUtils.IResponseListener {
    final MyShopSetActivity activity;

    static {
        fixHelper.fixfunc(new int[]{19642, 19643});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopSetResponseListener(final MyShopSetActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onSuccess(Object object);

    public native void onSuccess(ShopSetBean result);
}
