package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.shop.bean.ShopClassifyBean;
import com.dalredex.xunding.utils.NetUtils;

/**
 * Callback for the shop classify request; the typed overload sits beside the generic
 * onSuccess(Object) of the interface.
 */
class SellerAutherActivity$21 implements NetUtils.IResponseListener {
    final SellerAutherActivity this$0;

    SellerAutherActivity$21(SellerAutherActivity activity) {
        this.this$0 = activity;
    }

    native public void onSuccess(ShopClassifyBean shopClassifyBean);

    @Override
    native public void onSuccess(Object result);

    static {
        // Two numbers for the two native onSuccess overloads.
        fixHelper.fixfunc(new int[]{30472, 30473});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
