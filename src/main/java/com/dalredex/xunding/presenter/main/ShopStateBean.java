/*
 * Reply for the seller's shop state, read through getData: a state code, the shop name and the
 * refusal reason, all as strings.
 */
package com.dalredex.xunding.presenter.main;

import com.dalredex.xunding.utils.NetUtils;

/**
 * 卖家状态的回复：state "0" 未申请入驻，"1" 审核中，"2" 已开店，"3" 未通过（reason 原因）；开了店时带店名
 */
public class ShopStateBean extends NetUtils.BaseMsgResonse {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * The state is text, so callers must compare it to "0" to "3" as strings, not as numbers.
     */
    public static class DataBean {
        private String state;
        private String shop_name;
        private String reason;

        public String getState() {
            return state;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getReason() {
            return reason;
        }
    }
}
