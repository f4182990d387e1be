package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.shop.bean.MyCouponListBean;
import com.dalredex.xunding.utils.NetUtils;

/**
 * Coupon list callback tied to one MyShopCouponActivity instance, kept as a final reference.
 */
class CouponListListener implements NetUtils.IResponseListener {

    final MyShopCouponActivity activity;

    // Registers the hot-fix implementations of this class's native methods.
    static {
        fixHelper.fixfunc(new int[]{16254, 16255});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CouponListListener(MyShopCouponActivity activity) {
        this.activity = activity;
    }

    @Override
    public native void onSuccess(Object response);

    /**
     * A distinct overload from onSuccess(Object); call sites whose argument is typed as Object
     * will not select this one.
     */
    public native void onSuccess(MyCouponListBean bean);
}
