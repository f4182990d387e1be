/*
 * Holds a red_id string and a type string. Both are set by the constructor and can each be read or
 * replaced through plain accessors.
 */
package com.dalredex.xunding.presenter.live.socket.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class SendRedSuccessBean {
    /**
     * red_id comes first and type second, unlike most sibling beans, which take type first. Both
     * are Strings, so swapped arguments still compile.
     */
    public SendRedSuccessBean(String red_id, String type) {
        this.red_id = red_id;
        this.type = type;
    }

    private String red_id;
    private String type;

    // registers this class's methods with the fix helper
    static {
        fixHelper.fixfunc(new int[]{13959, 13960, 13961, 13962});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public String getRed_id() {
        return red_id;
    }

    public void setRed_id(String red_id) {
        this.red_id = red_id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
