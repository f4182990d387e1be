/*
 * Returns the screen width in pixels from the context's display metrics.
 */
package com.dalredex.xunding.utils;

import android.content.Context;

/**
 * 屏幕尺寸
 */
public class DimensUtils {
    public static int getWindowsWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
