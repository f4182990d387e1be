/*
 * Withdrawal binding state: the shared reply fields plus a DataBean in which every value is a
 * String. type is therefore compared as text, and money, fee, min and max must be parsed before
 * any arithmetic.
 */
package com.dalredex.xunding.presenter.my.bean;

import com.dalredex.xunding.utils.NetUtils;

/**
 * 提现页的绑定状态（Default.getBindState）：绑定的账户（type 1 支付宝、2 银行卡，空为未绑定）、余额、手续费率、单次上下限。
 */
public class BindStateBean extends NetUtils.BaseMsgResonse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Compare it as text, for example "2".equals(type), and check that it is non-empty before
         * reading name, account or bank.
         */
        private String type;
        private String name;
        private String account;
        private String bank;
        private String phone;
        private String money;
        private String fee;
        /**
         * min and max bound a single withdrawal; parse both along with the entered amount before
         * comparing, because string order differs from numeric order ("9" sorts after "10").
         */
        private String min;
        private String max;

        public String getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getAccount() {
            return account;
        }

        public String getBank() {
            return bank;
        }

        public String getPhone() {
            return phone;
        }

        public String getMoney() {
            return money;
        }

        public String getFee() {
            return fee;
        }

        public String getMin() {
            return min;
        }

        public String getMax() {
            return max;
        }
    }
}
