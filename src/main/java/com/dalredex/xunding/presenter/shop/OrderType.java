/*
 * Integer codes for seller order status, in steps of ten from 10 (awaiting payment) to 50
 * (closed). ShopOrderManagerBean stores status as a String, so parse it before comparing.
 */
package com.dalredex.xunding.presenter.shop;

/**
 * 卖家订单状态（ShopOrderManagerBean.DataBean.status）
 */
public class OrderType {
    public static final int DAIFUKUAN = 10;    //待付款
    public static final int DAIFAHUO = 20;     //待发货
    public static final int DAISHOUHUO = 30;   //待收货（送货中）
    public static final int YIWANCHENG = 40;   //已完成
    public static final int YIGUANBI = 50;     //已关闭
}
