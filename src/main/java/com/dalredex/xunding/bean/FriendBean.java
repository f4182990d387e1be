/*
 * Holds one friend entry: head image, phone, name and uid, each a string with plain accessors and
 * no checks.
 */
package com.dalredex.xunding.bean;

/**
 * 我的朋友
 */

public class FriendBean {

    private String user_head;
    private String user_phone;
    private String user_name;
    private String uid;

    public String getUser_head() {
        return user_head;
    }

    public void setUser_head(String user_head) {
        this.user_head = user_head;
    }

    public String getUser_phone() {
        return user_phone;
    }

    public void setUser_phone(String user_phone) {
        this.user_phone = user_phone;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    /**
     * Returned as stored; null if never set.
     */
    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
