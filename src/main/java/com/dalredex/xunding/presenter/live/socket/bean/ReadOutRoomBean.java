/*
 * Holds a leaving user's name and room number, plus a type string. The name and the number are
 * fixed at construction, and only the type can be changed.
 */
package com.dalredex.xunding.presenter.live.socket.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class ReadOutRoomBean {
    /**
     * from_client_name goes into user_name and roomNum into room_num. Both fields are final, so
     * this is the only place they can be set.
     */
    public ReadOutRoomBean(String type, String from_client_name,int roomNum) {
        this.type = type;
        user_name = from_client_name;
        room_num=roomNum;
    }
    private String type;
    /**
     * Final with no setter, so getUser_name always returns what the constructor received.
     */
    private final String user_name;
    private final int room_num;

    // registers this class's methods with the fix helper
    static {
        fixHelper.fixfunc(new int[]{29419, 29420, 29421, 29422});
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

    public String getUser_name() {
        return user_name;
    }

    public int getRoom_num() {
        return room_num;
    }
}
