/*
 * Classifies and converts money strings, ignoring surrounding spaces and tolerating text that is
 * not a number.
 */
package com.dalredex.xunding.utils;

import java.math.BigDecimal;

/**
 * 金额字符串的转换
 */
public class StringToFloat {

    /** 金额的类别：0 为零，1 为不是数（数据错误），2 为正数，-1 为负数 */
    public static int getStringInt(String money) {
        try {
            // Null or non-numeric text throws and yields 1. " -0.5 " gives -1, "0.00" gives 0 and
            // "12" gives 2.
            int sign = new BigDecimal(money.trim()).signum();
            return sign == 0 ? 0 : sign > 0 ? 2 : -1;
        } catch (RuntimeException e) {
            return 1;
        }
    }

    /** 转成 float，不是数时为 0 */
    public static float getFloat(String money) {
        try {
            return Float.parseFloat(money.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** 两位小数 */
    public static String getFloatValue(float money) {
        // Rounds the float's exact value half up to two places, so 1.5f gives "1.50".
        return new BigDecimal(money).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString();
    }
}
