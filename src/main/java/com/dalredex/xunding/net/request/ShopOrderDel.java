/*
 * Fills the BaseRequest hooks for deleting one seller order: the Default.shopOrderDel address, a
 * plain BaseMsgResonse reply and a single form field.
 */
package com.dalredex.xunding.net.request;

import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.NetUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 卖家订单管理：删除一个订单（订单号）
 */
public class ShopOrderDel extends BaseRequest<NetUtils.BaseMsgResonse> {

    @Override
    public String getUrl() {
        return Default.shopOrderDel;
    }

    @Override
    public Class<NetUtils.BaseMsgResonse> getResponseType() {
        return NetUtils.BaseMsgResonse.class;
    }

    @Override
    public Map<String, String> getParams(Object... args) {
        Map<String, String> params = new HashMap<>();
        params.put("oid", String.valueOf(args[0]));
        return params;
    }
}
