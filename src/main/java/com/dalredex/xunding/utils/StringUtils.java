/*
 * Formats millisecond times and money amounts as text.
 */
package com.dalredex.xunding.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 字符串格式化
 */
public class StringUtils {

    /** 毫秒按格式转成文字 */
    public static String formatTime(long time, String pattern) {
        // Uses the device's default time zone. An invalid pattern throws and is not caught.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(time));
    }

    /** 金额文字：两位小数，读不出的原样 */
    public static String formatMoney(String money) {
        try {
            // The text is not trimmed, so " 12" comes back unchanged, while "12.5" gives "12.50"
            // and null returns null.
            return new java.math.BigDecimal(money).setScale(2, java.math.RoundingMode.HALF_UP).toPlainString();
        } catch (RuntimeException e) {
            return money;
        }
    }
}
