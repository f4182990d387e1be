/*
 * Getter-only commission row; money and time are strings, passed through without parsing or
 * formatting.
 */
package com.dalredex.xunding.bean;

/**
 * 会员提成的一条记录
 */
public class TichengBean {
    private String description;
    private String money;
    private String time;

    public String getDescription() {
        return description;
    }

    public String getMoney() {
        return money;
    }

    public String getTime() {
        return time;
    }
}
