package com.dalredex.xunding.presenter.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.my.bean.UserInfoBean;
import com.dalredex.xunding.utils.NetUtils;

/**
 * 获取首页数据
 */
class UserCenterFragment$4 implements NetUtils.IResponseListener<UserInfoBean> {
    final /* synthetic */ UserCenterFragment this$0;

    static {
        // Runs once when the class loads, before the first network response arrives.
        fixHelper.fixfunc(new int[]{28167, 28168});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UserCenterFragment$4(UserCenterFragment userCenterFragment) {
        this.this$0 = userCenterFragment;
    }

    /**
     * Only the success path is declared here. A failed request gets no handling in this class.
     */
    public native void onSuccess(UserInfoBean userInfoBean);
}
