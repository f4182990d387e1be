/*
 * Fills the BaseRequest hooks for one page of seller orders in one state: the
 * Default.shopOrderList address, a ShopOrderManagerBean reply and three form fields.
 */
package com.dalredex.xunding.net.request;

import com.dalredex.xunding.presenter.shop.bean.ShopOrderManagerBean;
import com.dalredex.xunding.utils.Default;

import java.util.HashMap;
import java.util.Map;

/**
 * 卖家订单管理：一种状态下的订单列表（状态、页码、订单类别 0 全部）
 */
public class ShopOrderManager extends BaseRequest<ShopOrderManagerBean> {

    @Override
    public String getUrl() {
        return Default.shopOrderList;
    }

    @Override
    public Class<ShopOrderManagerBean> getResponseType() {
        return ShopOrderManagerBean.class;
    }

    @Override
    public Map<String, String> getParams(Object... args) {
        Map<String, String> params = new HashMap<>();
        params.put("type", String.valueOf(args[0]));
        params.put("page", String.valueOf(args[1]));
        params.put("order_type", String.valueOf(args[2]));
        return params;
    }
}
