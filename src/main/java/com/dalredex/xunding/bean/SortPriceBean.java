package com.dalredex.xunding.bean;

import com.dalredex.xunding.utils.NetUtils;

/**
 * 商品置顶的出价（当前置顶需要的金额）
 */
public class SortPriceBean extends NetUtils.BaseMsgResonse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String money;

        public String getMoney() {
            return money;
        }
    }
}
