/*
 * Shows a short toast through MyApplication.applicationContext, so callers need no Context of
 * their own.
 */
package com.dalredex.xunding.utils;

import android.widget.Toast;

import com.dalredex.xunding.MyApplication;

/**
 * 不需要传 Context 的 Toast（用应用的 Context）
 */
public class ToastU {
    public static void toast(String msg) {
        Toast.makeText(MyApplication.applicationContext, msg, Toast.LENGTH_SHORT).show();
    }
}
