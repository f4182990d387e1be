package com.dalredex.xunding.utils;

import android.util.Log;

/**
 * Display and log helpers.
 */
public class DisplayUtil {

    public static void Logi(String msg) {
        // Every message uses the tag "xunding", so filter logcat by that tag.
        Log.i("xunding", msg);
    }
}
