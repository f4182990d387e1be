/*
 * One page of the user's published items, each row a MyShangpinBean in the public data list.
 */
package com.dalredex.xunding.presenter.my.bean;

import com.dalredex.xunding.bean.MyShangpinBean;
import com.dalredex.xunding.utils.NetUtils;

import java.util.List;

/**
 * 我发布的商品一页（Default.myPublishShopList）；my.fragment.ListResponseListener 读取。
 */
public class MyPublishShopList extends NetUtils.BaseMsgResonse {

    public List<MyShangpinBean> data;
}
