/*
 * Shadows java.lang.System inside this package, so unqualified System calls here reach this class
 * for logging, toasts and standard output.
 */
package com.dalredex.xunding.Fragment;

import android.content.Context;
import android.util.Log;
import android.widget.Toast;

import java.io.PrintStream;

/**
 * 本包的日志与提示：e 打日志，toast 弹提示（long 为真时长显示），out 同 java.lang.System.out
 */
class System {
    static final PrintStream out = java.lang.System.out;

    static void e(String msg) {
        // Every message goes out under one fixed log tag.
        Log.e("xunding", msg);
    }

    static void toast(Context context, String msg, boolean longShow) {
        Toast.makeText(context, msg, longShow ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
    }
}
