/*
 * Holds four strings: type, room id, user name and uid. The constructor sets all four, and each
 * can be read or replaced on its own through its getter and setter.
 */
package com.dalredex.xunding.presenter.live.socket.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class SendExitBean {
    /**
     * Arguments are stored in the order type, room_id, user_name, uid. Callers must pass them in
     * that order, because all four are Strings and a swap still compiles.
     */
    public SendExitBean(String type, String room_id, String user_name, String uid) {
        this.type = type;
        this.room_id = room_id;
        this.user_name = user_name;
        this.uid = uid;
    }

    private String type;
    /**
     * room_id and uid are kept as text, not numbers, so leading zeros or non-digit ids are kept
     * unchanged.
     */
    private String room_id;
    private String user_name;
    private String uid;

    // registers this class's methods with the fix helper
    static {
        fixHelper.fixfunc(new int[]{27106, 27107, 27108, 27109, 27110, 27111, 27112, 27113});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getRoom_id() {
        return room_id;
    }

    public void setRoom_id(String room_id) {
        this.room_id = room_id;
    }

    public String getUser_name() {
        return user_name;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
