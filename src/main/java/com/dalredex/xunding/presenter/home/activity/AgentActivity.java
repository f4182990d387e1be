package com.dalredex.xunding.presenter.home.activity;

import com.dalredex.xunding.YunyingshangActivity;

/**
 * 代理：即申请成为运营商（YunyingshangActivity）
 */
public class AgentActivity extends YunyingshangActivity {
}
