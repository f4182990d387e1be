/*
 * Formats a Unix time in seconds, multiplied by 1000 for Date, as month-day hour:minute text in
 * the default time zone.
 */
package com.dalredex.xunding.utils;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * 时间戳（秒）格式化
 */
public class TimeUtis {
    public static String stampToDataSimple(long seconds) {
        return new SimpleDateFormat("MM-dd HH:mm").format(new Date(seconds * 1000));
    }
}
