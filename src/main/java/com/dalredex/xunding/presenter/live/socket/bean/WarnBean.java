/*
 * Holds a message text and a type string. Both are set by the constructor and can be read or
 * replaced through getters and setters.
 */
package com.dalredex.xunding.presenter.live.socket.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class WarnBean {

    /**
     * Stores msg and type exactly as given, so null or empty text is not turned into a default.
     */
    public WarnBean(String msg, String type) {
        this.msg = msg;
        this.type = type;
    }

    private String msg;
    private String type;

    // registers this class's methods with the fix helper
    static {
        fixHelper.fixfunc(new int[]{20145, 20146, 20147, 20148});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

}
