/*
 * Getter-only row with the same six fields as MyZhaopinBean. Everything is kept as a string, so
 * money and time must be parsed before any comparison or arithmetic.
 */
package com.dalredex.xunding.bean;

/**
 * 租房列表的一行（公开列表与我的租房）：id、标题、金额、地址、发布时间、首图。
 */
public class MyZufangBeans {

    private String id;
    private String title;
    private String money;
    private String address;
    private String time;
    private String image;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMoney() {
        return money;
    }

    public String getAddress() {
        return address;
    }

    public String getTime() {
        return time;
    }

    public String getImage() {
        return image;
    }
}
