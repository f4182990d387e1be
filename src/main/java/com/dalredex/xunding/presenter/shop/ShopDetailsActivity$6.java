package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.shop.bean.ShopDetailBean;
import com.dalredex.xunding.utils.NetUtils;

/**
 * Receives the goods detail response and fills the outer activity's fields through its accessors.
 */
class ShopDetailsActivity$6 implements NetUtils.IResponseListener<ShopDetailBean>
{
    final ShopDetailsActivity this$0;

    static {
        // 注册本类native方法的实现
        fixHelper.fixfunc(new int[]{12803, 12804});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopDetailsActivity$6(ShopDetailsActivity this$0) {
        this.this$0 = this$0;
    }

    @Override
    public native void onSuccess(ShopDetailBean bean);
}
