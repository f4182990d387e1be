/*
 * Profile provider registered with the global EaseUI instance, so chat views look up nick and
 * avatar through Third2Fragment.getUserInfo.
 */
package com.dalredex.xunding.presenter.main.fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.hyphenate.easeui.controller.EaseUI;
import com.hyphenate.easeui.domain.EaseUser;

class Third2Fragment$5 implements EaseUI.EaseUserProfileProvider {


    final Third2Fragment this$0;

    static {
        fixHelper.fixfunc(new int[]{22915, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    Third2Fragment$5(Third2Fragment this$0) {

        this.this$0 = this$0;
    }

    @Override
    public EaseUser getUser(String username) {
        // Never null: getUserInfo always builds a new EaseUser, and unknown users keep only their
        // name.
        return this$0.getUserInfo(username);
    }

}
