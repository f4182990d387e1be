package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.NetUtils;

/**
 * Response listener whose typed overload takes NetUtils.BaseMsgResonse.
 */
class ShopTixianActivity$6 implements NetUtils.IResponseListener {
    final ShopTixianActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{15037, 15038});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopTixianActivity$6(ShopTixianActivity shopTixianActivity) {
        this.this$0 = shopTixianActivity;
    }

    /**
     * Overload taking the base message response directly.
     */
    public native void onSuccess(NetUtils.BaseMsgResonse response);

    /**
     * Interface callback taking an untyped result.
     */
    @Override
    public native void onSuccess(Object result);
}
