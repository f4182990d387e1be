/*
 * Wraps the pin price under the shared reply fields; data may be null in a reply without it.
 */
package com.dalredex.xunding.bean;

import com.dalredex.xunding.utils.NetUtils;

/**
 * 商品置顶的出价（Default.getSortPrice）：ShopGoodManagerFragment 读 money，my.fragment.TopResponseListener 读 price，同一金额。
 */
public class SortPriceBean extends NetUtils.BaseMsgResonse {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * money and price are separate fields, so each reader sees only the key it names.
         */
        private String money;
        /** 置顶需付的金额 */
        public String price;

        public String getMoney() {
            return money;
        }
    }
}
