/*
 * Carries the values of one gift message in a plain mutable bean. The constructor fills all six
 * fields at once, and the getters and setters then read or replace them one at a time.
 */
package com.dalredex.xunding.presenter.live.socket.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class GiftBean {
    /**
     * Stores each argument exactly as given, with no checks, so null strings stay null. user_head
     * can only be set here, because it has a getter but no setter.
     */
    public GiftBean(String gift_img, String gift_name, int reward_code, String reward_name, String type,String user_head) {
        this.gift_img = gift_img;
        this.gift_name = gift_name;
        this.reward_code = reward_code;
        this.reward_name = reward_name;
        this.type = type;
        this.user_head = user_head;
    }
    private String gift_img;
    private String gift_name;
    /**
     * reward_code is the only numeric field. Every other value, type included, is kept as an
     * unparsed string.
     */
    private int reward_code;
    private String reward_name;
    private String type;
    private String user_head;

    // registers this class's methods with the fix helper
    static {
        fixHelper.fixfunc(new int[]{16963, 16964, 16965, 16966, 16967, 16968, 16969, 16970, 16971, 16972, 16973});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public String getUser_head() {
        return user_head;
    }

    public String getGift_img() {
        return gift_img;
    }

    public void setGift_img(String gift_img) {
        this.gift_img = gift_img;
    }

    public String getGift_name() {
        return gift_name;
    }

    public void setGift_name(String gift_name) {
        this.gift_name = gift_name;
    }

    public int getReward_code() {
        return reward_code;
    }

    public void setReward_code(int reward_code) {
        this.reward_code = reward_code;
    }

    public String getReward_name() {
        return reward_name;
    }

    public void setReward_name(String reward_name) {
        this.reward_name = reward_name;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
