package com.dalredex.xunding.presenter.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.main.ShopStateBean;
import com.dalredex.xunding.utils.NetUtils;

/**
 * Handles the shop state response. Its nested classes are click listeners tied to an AlertDialog.
 */
class UserCenterFragment$5 implements NetUtils.IResponseListener<ShopStateBean> {
    final /* synthetic */ UserCenterFragment this$0;

    static {
        // Runs once when the class loads, before the first response arrives.
        fixHelper.fixfunc(new int[]{28957, 28958});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UserCenterFragment$5(UserCenterFragment userCenterFragment) {
        this.this$0 = userCenterFragment;
    }

    public native void onSuccess(ShopStateBean shopStateBean);
}
