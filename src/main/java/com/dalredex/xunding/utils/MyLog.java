/*
 * Pass-throughs to android.util.Log at error, warning and debug levels, keeping the caller's tag
 * and message.
 */
package com.dalredex.xunding.utils;

import android.util.Log;

/**
 * 日志输出（MRecyclerView、LoadMoreView 用）。
 */
public class MyLog {

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }

    public static void w(String tag, String msg) {
        Log.w(tag, msg);
    }

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
