/*
 * One page of orders the user bought, held in public fields; each DataBean is Serializable, so a
 * whole row can travel in an Intent extra.
 */
package com.dalredex.xunding.presenter.my.bean;

import com.dalredex.xunding.utils.NetUtils;

import java.util.List;

/**
 * 我买到的订单（Default.myOrderList 的一页）；OrderListFragment 读取。
 */
public class MyOrderBean extends NetUtils.BaseMsgResonse {

    public List<DataBean> data;

    public static class DataBean implements java.io.Serializable {
        public String oid;
        public String order_sn;
        public String gid;
        public String goods_name;
        public String goods_img;
        /** 订单状态：1 待发货，2 待收货，3 待评价，4 退款 */
        public String status;
        /**
         * Display text sent by the reply, kept apart from the status code above.
         */
        public String status_name;
        /**
         * Quantity, unit price and total are all text; parse them before any arithmetic.
         */
        public String num;
        public String price;
        public String money;
        public String addtime;
        public String seller;       //卖家
        public String seller_phone; //卖家手机（会话）
        public String seller_head;  //卖家头像
        public String shouhuoren;   //收货人
        public String address;      //收货地址
        public String remark;
        /** 快递公司与单号（ShopOrderDetailForBuyerActivity） */
        public String kuaidi;
        public String kuaidino;
    }
}
