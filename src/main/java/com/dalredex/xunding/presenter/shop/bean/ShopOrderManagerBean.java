/*
 * One page of seller orders for one status: row_count is an int total, and data holds the page's
 * DataBeans. Each DataBean is Serializable so it can travel in an Intent extra. Most fields are
 * text, but paid and is_del are ints, so compare them numerically and the others as strings.
 */
package com.dalredex.xunding.presenter.shop.bean;

import com.dalredex.xunding.utils.NetUtils;

import java.util.List;

/**
 * 卖家订单管理：一种状态下的一页订单（ShopOrderManager 请求的回复），row_count 为该状态的订单总数
 */
public class ShopOrderManagerBean extends NetUtils.BaseMsgResonse {

    /**
     * Total for the whole status, so it can be larger than data.size() when only one page is
     * loaded.
     */
    private int row_count;
    private List<DataBean> data;

    public int getRow_count() { return row_count; }

    public List<DataBean> getData() { return data; }

    /**
     * 一个订单。order_type "1" 为普通订单（status 见 OrderType，refund_status 0 未申请退款 / 1 申请中 / 2 拒绝 / 3 已退款），
     * 其他为订金订单（paid 是否已付，is_send 是否发货，logistics_status 物流状态）
     */
    public static class DataBean implements java.io.Serializable {
        /**
         * Text like the other identifiers; pass it as the oid extra to the ShopOrderActionActivity
         * screens.
         */
        private String order_id;
        private String api_order_code;
        private String create_date;
        private String order_type;
        private String status;
        private String refund_status;
        private String is_refund;
        private String is_send;
        /**
         * One of only two int fields; test it against numbers, not strings.
         */
        private int paid;
        private int is_del;
        private String logistics_status;
        private String goods_name;
        private String goods_img;
        private String buy_count;
        /**
         * Both amounts are text; parse them before arithmetic or comparison.
         */
        private String goods_amount;
        private String total_amount;

        public String getOrder_id() { return order_id; }

        public String getApi_order_code() { return api_order_code; }

        public String getCreate_date() { return create_date; }

        public String getOrder_type() { return order_type; }

        public String getStatus() { return status; }

        public String getRefund_status() { return refund_status; }

        public String getIs_refund() { return is_refund; }

        public String getIs_send() { return is_send; }

        public int getPaid() { return paid; }

        public int getIs_del() { return is_del; }

        public String getLogistics_status() { return logistics_status; }

        public String getGoods_name() { return goods_name; }

        public String getGoods_img() { return goods_img; }

        public String getBuy_count() { return buy_count; }

        public String getGoods_amount() { return goods_amount; }

        public String getTotal_amount() { return total_amount; }
    }
}
