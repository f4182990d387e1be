/*
 * Getter-only tip record; money and insert_time are strings and are neither parsed nor formatted
 * here.
 */
package com.dalredex.xunding.bean;

/**
 * 一条打赏记录：打赏人昵称、时间、金额
 */
public class RecordBean {
    private String nick_name;
    private String insert_time;
    private String money;

    public String getNick_name() {
        return nick_name;
    }

    public String getInsert_time() {
        return insert_time;
    }

    public String getMoney() {
        return money;
    }
}
