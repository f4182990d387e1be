/*
 * Getter-only earnings row. money, handler and status are strings, so any fee subtraction or
 * status check needs parsing or a text comparison.
 */
package com.dalredex.xunding.bean;

/**
 * 任务收益的一条记录：金额、手续费、状态、时间
 */
public class TaskMoneyBean {
    private String money;
    private String handler;
    private String status;
    private String time;

    public String getMoney() {
        return money;
    }

    public String getHandler() {
        return handler;
    }

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }
}
