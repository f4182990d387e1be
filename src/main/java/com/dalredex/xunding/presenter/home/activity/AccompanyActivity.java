package com.dalredex.xunding.presenter.home.activity;

import com.dalredex.xunding.ZuijinFriendsActivity;

/**
 * 陪玩（首页"会话"入口）：即最近会话（ZuijinFriendsActivity）
 */
public class AccompanyActivity extends ZuijinFriendsActivity {
}
