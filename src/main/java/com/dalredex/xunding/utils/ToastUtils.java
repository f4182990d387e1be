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

    // 首页列表用：在应用上下文里提示
    public static void showLongToast(String msg) {
        Toast.makeText(com.dalredex.xunding.MyApplication.applicationContext, msg, Toast.LENGTH_LONG).show();
    }

    public static void showShortToast(String msg) {
        Toast.makeText(com.dalredex.xunding.MyApplication.applicationContext, msg, Toast.LENGTH_SHORT).show();
    }
}
