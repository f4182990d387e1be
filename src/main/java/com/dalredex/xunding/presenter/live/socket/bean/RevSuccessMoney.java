/*
 * Holds a type string and a red_money amount. Both can be given to the constructor, which sits at
 * the end of the class, or replaced later through setters.
 */
package com.dalredex.xunding.presenter.live.socket.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class RevSuccessMoney {


    private String type;
    /**
     * A double, so the amount is held as the nearest binary floating-point value.
     */
    private double red_money;

    // registers this class's methods with the fix helper
    static {
        fixHelper.fixfunc(new int[]{31578, 31579, 31580, 31581});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public double getRed_money() {
        return red_money;
    }

    public void setRed_money(double red_money) {
        this.red_money = red_money;
    }


    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Sets both fields directly, with no checks on the amount's sign or size.
     */
    public RevSuccessMoney(double red_money, String type) {
        this.red_money = red_money;
        this.type = type;
    }
}
