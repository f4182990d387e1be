/*
 * Holds only the type text of a received live-room message, set and read through its getter and
 * setter.
 */
package com.dalredex.xunding.presenter.live.socket.bean;

/**
 * 直播间收到的一条消息（按 type 区分）
 */
public class StateRevBean {
    private String type;

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
