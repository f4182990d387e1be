/*
 * Reads the signed-in state from global app state and the saved user details from shared
 * preferences.
 */
package com.dalredex.xunding.Fragment;

import android.content.Context;

import com.dalredex.xunding.utils.SharePrefrenceUtil;

/**
 * 本机保存的用户：有 token 即已登录；用户信息（省份、代理商类型）按各自的名字存在用户信息里
 */
class UserInfoSave {

    static boolean isLogin(Context context) {
        return com.dalredex.xunding.APP.isLogin;
    }

    static UserBean getUserInfo(Context context) {
        UserBean userBean = new UserBean();
        // A missing key yields null, so callers must handle a null province or type.
        userBean.province = SharePrefrenceUtil.getAppSp().getString("province", null);
        userBean.dailishangType = SharePrefrenceUtil.getAppSp().getString("dailishangType", null);
        return userBean;
    }
}
