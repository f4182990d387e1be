package com.dalredex.xunding.presenter.shop.fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.shop.bean.ShopGoodManagerBean;
import com.dalredex.xunding.utils.NetUtils;

/**
 * This handles the goods list response and reaches the fragment only through the reference held
 * below.
 */
class ShopGoodManagerFragment$1 implements NetUtils.IResponseListener {
    final ShopGoodManagerFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{27452, 27453});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopGoodManagerFragment$1(ShopGoodManagerFragment fragment) {
        this.this$0 = fragment;
    }

    /**
     * This is the typed overload of the response callback; the interface calls the Object version.
     */
    public native void onSuccess(ShopGoodManagerBean bean);

    @Override
    public native void onSuccess(Object response);
}
