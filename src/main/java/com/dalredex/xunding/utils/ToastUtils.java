/*
 * Shows toasts either with the caller's Context and duration or with the application context held
 * by MyApplication.
 */
package com.dalredex.xunding.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 提示
 */
public class ToastUtils {

    public static void showToast(Context context, String msg, int duration) {
        Toast.makeText(context, msg, duration).show();
    }

    /** 底部的提示：xOffset、yOffset 为离底部中间的偏移 */
    public static void showBottomToast(Context context, String msg, int duration, int xOffset, int yOffset) {
        Toast toast = Toast.makeText(context, msg, duration);
        // The offsets are in pixels, measured from the bottom centre of the screen.
        toast.setGravity(android.view.Gravity.BOTTOM | android.view.Gravity.CENTER_HORIZONTAL, xOffset, yOffset);
        toast.show();
    }

    // 首页列表用：在应用上下文里提示
    public static void showLongToast(String msg) {
        Toast.makeText(com.dalredex.xunding.MyApplication.applicationContext, msg, Toast.LENGTH_LONG).show();
    }

    /**
     * Same as showLongToast but with the short duration.
     */
    public static void showShortToast(String msg) {
        Toast.makeText(com.dalredex.xunding.MyApplication.applicationContext, msg, Toast.LENGTH_SHORT).show();
    }
}
