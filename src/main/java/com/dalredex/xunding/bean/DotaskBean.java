/*
 * Holds one record of a user taking points from a published task, as plain string fields with
 * getters and setters. money and status are kept as text, so callers parse or compare them
 * themselves.
 */
package com.dalredex.xunding.bean;

public class DotaskBean {
    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTask_id() {
        return task_id;
    }

    public void setTask_id(String task_id) {
        this.task_id = task_id;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUser_head() {
        return user_head;
    }

    public void setUser_head(String user_head) {
        this.user_head = user_head;
    }

    public String getUser_type() {
        return user_type;
    }

    public void setUser_type(String user_type) {
        this.user_type = user_type;
    }

    /**
     * The points amount as text; parse it before adding up records.
     */
    public String getMoney() {
        return money;
    }

    public void setMoney(String money) {
        this.money = money;
    }

    public String getAddtime() {
        return addtime;
    }

    public void setAddtime(String addtime) {
        this.addtime = addtime;
    }

    /**
     * Status is opaque text; this class defines none of its values.
     */
    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    private String id;
    private String task_id; //发布的该活动的id
    private String uid; //那个用户做的（领取积分的）
    private String user_name;
    private String user_head;
    private String user_type;
    private String money; //领取的积分数量
    private String addtime; //领取时间
    private String status;
}
