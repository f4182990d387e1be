/*
 * Implements CustomScrollView.IScrollListener for UserCenterFragment, keeping the fragment in
 * this$0 so its onScale callback, which receives one float, can reach that fragment's views and
 * state.
 */
package com.dalredex.xunding.presenter.my;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.wedgit.CustomScrollView;

/**
 * 控制滑动监听类
 */
class UserCenterFragment$2 implements CustomScrollView.IScrollListener {
    final /* synthetic */ UserCenterFragment this$0;

    static {
        fixHelper.fixfunc(new int[]{28262, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UserCenterFragment$2(UserCenterFragment userCenterFragment) {
        this.this$0 = userCenterFragment;
    }

    public native void onScale(float f);
}
