/*
 * Carries the reply with the shop's withdrawal parameters in the nested DataBean: limits, fees,
 * balances and the phone number used for the verification code. The outer class adds only the data
 * field to NetUtils.BaseMsgResonse. Every amount, limit and fee is kept as a String and mybank is
 * the only int, so callers must parse values before any comparison or arithmetic.
 */
package com.dalredex.xunding.presenter.shop.bean;

import com.dalredex.xunding.utils.NetUtils;

/**
 * 商店提现参数
 */
public class ShopTxianParamsBean extends NetUtils.BaseMsgResonse{

    /**
     * data starts null, so getData returns null for any reply in which it was never assigned.
     */
    private DataBean data;


    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * These limits are strings, so comparing them directly compares text rather than numbers:
         * "100" sorts before "50". Parse both sides before checking an entered amount against
         * them.
         */
        private String min_money;//最小提现金额
        private String max_money; //最大提现金额
        private String fee;  //提现费率
        private String info;
        private String online_fee; //		线上花币一笔手续费
        private String outline_fee;	 //线下花币一笔手续费
        private String shop_account_money;   //商店账号余额
        /**
         * If nothing assigns mybank, it stays 0, the Java default for an int field.
         */
        private int mybank;
        private String all_money;
        private String phone;           //发送验证码的手机号

        public String getMin_money() {
            return min_money;
        }

        public void setMin_money(String min_money) {
            this.min_money = min_money;
        }

        public String getMax_money() {
            return max_money;
        }

        public void setMax_money(String max_money) {
            this.max_money = max_money;
        }

        public String getFee() {
            return fee;
        }

        public void setFee(String fee) {
            this.fee = fee;
        }

        public String getInfo() {
            return info;
        }

        public void setInfo(String info) {
            this.info = info;
        }

        public String getOnline_fee() {
            return online_fee;
        }

        public void setOnline_fee(String online_fee) {
            this.online_fee = online_fee;
        }

        public String getOutline_fee() {
            return outline_fee;
        }

        public void setOutline_fee(String outline_fee) {
            this.outline_fee = outline_fee;
        }

        public String getShop_account_money() {
            return shop_account_money;
        }

        public void setShop_account_money(String shop_account_money) {
            this.shop_account_money = shop_account_money;
        }

        public int getMybank() {
            return mybank;
        }

        public void setMybank(int mybank) {
            this.mybank = mybank;
        }

        public String getAll_money() {
            return all_money;
        }

        public void setAll_money(String all_money) {
            this.all_money = all_money;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
