/*
 * Holds date patterns and parses date text into epoch milliseconds.
 */
package com.dalredex.xunding.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 时间字符串与毫秒的转换
 */
public class TimeUtils {
    public static final String NORM_DATETIME_PATTERN = "yyyy-MM-dd HH:mm:ss";
    public static final String ZH_DATE_PATTERN = "yyyy年MM月dd日";

    /** 按格式解析成毫秒，解析不了为 0 */
    public static long getTime(String time, String pattern) {
        try {
            // Parses in the default time zone with a lenient SimpleDateFormat, so text that
            // matches the pattern only at its start still parses. A null text or pattern yields 0,
            // but an invalid pattern throws.
            return new SimpleDateFormat(pattern, Locale.CHINA).parse(time).getTime();
        } catch (ParseException | NullPointerException e) {
            return 0;
        }
    }
    /** 订单时间（ShopOrderManagerListFragment2） */
    public static final String DEFAULT_DATE_FORMAT = "yyyy-MM-dd HH:mm";
    /**
     * Same pattern as DEFAULT_DATE_FORMAT.
     */
    public static final String NORM_DATETIME_MINUTE_PATTERN = "yyyy-MM-dd HH:mm";
}
