package com.dalredex.xunding.bean;

import com.dalredex.xunding.presenter.shop.bean.ShopShareInfoBean;

/**
 * 店铺分享信息的回复（WebViewActivity.getShopShareDate，Default.getShopShare）：与 ShopShareInfoBean 同样的内容。
 */
public class ShopShareDateBean extends ShopShareInfoBean {
}
