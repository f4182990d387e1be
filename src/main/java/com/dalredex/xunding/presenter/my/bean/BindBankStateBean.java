package com.dalredex.xunding.presenter.my.bean;

import com.dalredex.xunding.utils.NetUtils;

/**
 * 提现绑定状态的回复（Default.getBindState）；UserCenterFragment、WebViewActivity 读取。
 */
public class BindBankStateBean extends NetUtils.BaseMsgResonse {
}
