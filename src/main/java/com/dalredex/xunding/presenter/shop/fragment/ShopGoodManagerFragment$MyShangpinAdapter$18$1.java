package com.dalredex.xunding.presenter.shop.fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.NetUtils;

/**
 * This handles the server reply to the request sent by the confirm handler that owns it.
 */
class ShopGoodManagerFragment$MyShangpinAdapter$18$1 implements NetUtils.IResponseListener {
    final ShopGoodManagerFragment$MyShangpinAdapter$18 this$2;

    static {
        fixHelper.fixfunc(new int[]{15454, 15455});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopGoodManagerFragment$MyShangpinAdapter$18$1(ShopGoodManagerFragment$MyShangpinAdapter$18 listener) {
        this.this$2 = listener;
    }

    /**
     * This is the typed overload of the response callback; the interface calls the Object version.
     */
    public native void onSuccess(NetUtils.BaseMsgResonse response);

    @Override
    public native void onSuccess(Object response);
}
