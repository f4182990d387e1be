package com.dalredex.xunding.utils;

/**
 * 金额字符串的判断
 */
public class StringToFloat {

    /** 金额为 0 返回 0，不是数字返回 1，其他金额返回 2 */
    public static int getStringInt(String money) {
        try {
            return Float.parseFloat(money.trim()) == 0 ? 0 : 2;
        } catch (NumberFormatException | NullPointerException e) {
            return 1;
        }
    }
}
