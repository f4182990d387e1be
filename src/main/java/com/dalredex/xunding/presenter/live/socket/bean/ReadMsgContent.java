/*
 * Holds one message as five strings: type, sender id, sender name, content and time. The
 * constructor sets all five, and each has its own getter and setter, so any of them can be
 * replaced later.
 */
package com.dalredex.xunding.presenter.live.socket.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class ReadMsgContent {
    /**
     * Stores the five arguments as given, with no parsing. time stays text, so callers that need
     * ordering or arithmetic must convert it themselves.
     */
    public ReadMsgContent(String type, String from_client_id, String from_client_name, String content,String time) {
        this.type = type;
        this.from_client_id = from_client_id;
        this.from_client_name = from_client_name;
        this.content = content;
        this.time = time;
    }

    private String type;
    private String from_client_id;
    private String from_client_name;
    private String content;
    /**
     * time has its getter and setter at the top of the class, apart from the other four fields.
     */
    private String time;

    // registers this class's methods with the fix helper
    static {
        fixHelper.fixfunc(new int[]{16705, 16706, 16707, 16708, 16709, 16710, 16711, 16712, 16713, 16714});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getFrom_client_id() {
        return from_client_id;
    }

    public void setFrom_client_id(String from_client_id) {
        this.from_client_id = from_client_id;
    }

    public String getFrom_client_name() {
        return from_client_name;
    }

    public void setFrom_client_name(String from_client_name) {
        this.from_client_name = from_client_name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
