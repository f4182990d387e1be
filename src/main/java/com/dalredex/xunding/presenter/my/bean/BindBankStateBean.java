package com.dalredex.xunding.presenter.my.bean;

/**
 * 提现绑定状态的回复（Default.getBindState，与提现页的 BindStateBean 同样的内容）；UserCenterFragment、WebViewActivity 读取。
 */
public class BindBankStateBean extends BindStateBean {
}
