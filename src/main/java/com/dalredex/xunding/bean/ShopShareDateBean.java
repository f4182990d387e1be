package com.dalredex.xunding.bean;

import com.dalredex.xunding.utils.NetUtils;

/**
 * 店铺分享信息的回复（WebViewActivity.getShopShareDate）。
 */
public class ShopShareDateBean extends NetUtils.BaseMsgResonse {
}
