/*
 * Process-wide static state that screens read and write: the login flag, the Wi-Fi flag and the
 * current user.
 */
package com.dalredex.xunding;

import android.text.TextUtils;

import com.dalredex.xunding.bean.UserLoginBean;
import com.dalredex.xunding.utils.SharePrefrenceUtil;

/**
 * 全局状态：是否已登录（跟着保存的 token，SharePrefrenceUtil 存取时更新）、是否连着 WIFI、登录的用户
 */
public class APP {

    /**
     * Computed once, when the class first loads. If the application context is not yet set, it is
     * false and the token is never read.
     */
    public static boolean isLogin = MyApplication.applicationContext != null && !TextUtils.isEmpty(SharePrefrenceUtil.getUserToken());

    public static boolean isNetworkWifi;

    public static UserLoginBean.DataBean user = new UserLoginBean.DataBean();
}
