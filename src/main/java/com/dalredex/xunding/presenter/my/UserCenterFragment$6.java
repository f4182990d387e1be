/*
 * Response listener for the wallet binding state request; it keeps the owning UserCenterFragment
 * in this$0, and its onSuccess receives the parsed BindBankStateBean through a method declared
 * native instead of written in Java.
 */
package com.dalredex.xunding.presenter.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.my.bean.BindBankStateBean;
import com.dalredex.xunding.utils.NetUtils;

/**
 * 获取钱包绑定信息
 */
class UserCenterFragment$6 implements NetUtils.IResponseListener<BindBankStateBean> {
    final /* synthetic */ UserCenterFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{29024, 29025});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UserCenterFragment$6(UserCenterFragment userCenterFragment) {
        this.this$0 = userCenterFragment;
    }

    public native void onSuccess(BindBankStateBean bindBankStateBean);
}
