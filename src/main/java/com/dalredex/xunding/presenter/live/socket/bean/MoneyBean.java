/*
 * Holds an amount together with a type string. The constructor sets both, and plain getters and
 * setters read or replace them afterwards.
 */
package com.dalredex.xunding.presenter.live.socket.bean;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

public class MoneyBean {
    public MoneyBean(double money, String type) {
        this.money = money;
        this.type = type;
    }

    /**
     * money is a double, so an amount is held as the nearest binary floating-point value and not
     * as exact decimal digits.
     */
    private double money;
    private String type;

    // registers this class's methods with the fix helper
    static {
        fixHelper.fixfunc(new int[]{26573, 26574, 26575, 26576});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public double getMoney() {
        return money;
    }

    public void setMoney(double money) {
        this.money = money;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
