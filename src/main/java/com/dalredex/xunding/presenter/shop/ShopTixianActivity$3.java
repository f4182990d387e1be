package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.shop.bean.ShopTxianParamsBean;
import com.dalredex.xunding.utils.NetUtils;

/**
 * Response listener for a request whose typed result is ShopTxianParamsBean.
 */
class ShopTixianActivity$3 implements NetUtils.IResponseListener {
    final ShopTixianActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{14769, 14770});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopTixianActivity$3(ShopTixianActivity shopTixianActivity) {
        this.this$0 = shopTixianActivity;
    }

    /**
     * Overload of the interface callback that takes ShopTxianParamsBean directly.
     */
    public native void onSuccess(ShopTxianParamsBean bean);

    /**
     * Interface callback taking an untyped result.
     */
    @Override
    public native void onSuccess(Object result);
}
