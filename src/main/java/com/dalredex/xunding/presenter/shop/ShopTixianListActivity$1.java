package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.my.bean.MyTixianBean;
import com.dalredex.xunding.utils.NetUtils;

/**
 * Response listener for the list request; its typed overload takes MyTixianBean.
 */
class ShopTixianListActivity$1 implements NetUtils.IResponseListener {
    final ShopTixianListActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{16364, 16365});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Holds the list activity so results can reach the data list and adapter through the
     * accessors.
     */
    ShopTixianListActivity$1(ShopTixianListActivity shopTixianListActivity) {
        this.this$0 = shopTixianListActivity;
    }

    public native void onSuccess(MyTixianBean bean);

    @Override
    public native void onSuccess(Object result);
}
