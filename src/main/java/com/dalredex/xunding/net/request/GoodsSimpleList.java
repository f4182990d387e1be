/*
 * Fills the BaseRequest hooks for the request that lists one page of goods under a tag: the
 * Default.getShoppes address, a ShopListBean reply and two form fields.
 */
package com.dalredex.xunding.net.request;

import com.dalredex.xunding.presenter.shop.bean.ShopListBean;
import com.dalredex.xunding.utils.Default;

import java.util.HashMap;
import java.util.Map;

/**
 * 社区商户：一个标签下的商品列表（标签编号、页码）
 */
public class GoodsSimpleList extends BaseRequest<ShopListBean> {

    @Override
    public String getUrl() {
        return Default.getShoppes;
    }

    @Override
    public Class<ShopListBean> getResponseType() {
        return ShopListBean.class;
    }

    @Override
    public Map<String, String> getParams(Object... args) {
        Map<String, String> params = new HashMap<>();
        params.put("parameter", String.valueOf(args[0]));
        params.put("page", String.valueOf(args[1]));
        return params;
    }
}
