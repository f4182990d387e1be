/*
 * Getter-only order record in which every field is a string, state included. Status checks
 * therefore compare text such as "1", not numbers.
 */
package com.dalredex.xunding.bean;

/**
 * 商品的一张订单（Default.getGoodSendState）：买家、收货地址、备注；state "1" 待发货，"2" 已发货（kuaidi 快递公司，danhao 单号）。
 */
public class OrderBean {

    private String id;
    private String order_no;
    /**
     * gid ties the order to its goods item.
     */
    private String gid;
    private String title;
    private String money;
    private String image;
    /**
     * A single address string, unlike the separate province, city and district fields of
     * AddressBean.
     */
    private String address;
    private String remark;
    private String time;
    private String state;
    /**
     * Courier and tracking number belong to shipped orders, so they may be null or empty while
     * state is "1".
     */
    private String kuaidi;
    private String danhao;
    private String username;
    private String phone;

    public String getId() {
        return id;
    }

    public String getOrder_no() {
        return order_no;
    }

    public String getGid() {
        return gid;
    }

    public String getTitle() {
        return title;
    }

    public String getMoney() {
        return money;
    }

    public String getImage() {
        return image;
    }

    public String getAddress() {
        return address;
    }

    public String getRemark() {
        return remark;
    }

    public String getTime() {
        return time;
    }

    public String getState() {
        return state;
    }

    public String getKuaidi() {
        return kuaidi;
    }

    public String getDanhao() {
        return danhao;
    }

    public String getUsername() {
        return username;
    }

    public String getPhone() {
        return phone;
    }

    /** 买家头像（联系买家时存进 IMdb） */
    private String user_head;

    public String getUser_head() {
        return user_head;
    }
}
