/*
 * Holds a type string, a user name and a room number. Only the type and the name can be changed
 * after construction.
 */
package com.dalredex.xunding.presenter.live.socket.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class ReadIntoRoomBean {
    /**
     * The client_name argument is stored in the user_name field. getClient_name and setClient_name
     * read and write that same field, so there is no separate client-name value.
     */
    public ReadIntoRoomBean(String type, String client_name, int room_num) {
        this.type = type;
        user_name = client_name;
        this.room_num = room_num;
    }

    private int room_num;
    private String type;
    private String user_name;

    // registers this class's methods with the fix helper
    static {
        fixHelper.fixfunc(new int[]{17473, 17474, 17475, 17476, 17477});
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

    public String getClient_name() {
        return user_name;
    }

    public void setClient_name(String client_name) {
        this.user_name = client_name;
    }

    /**
     * room_num has no setter, so the value passed to the constructor is the one returned here for
     * the object's whole life.
     */
    public int getRoom_num() {
        return room_num;
    }
}
