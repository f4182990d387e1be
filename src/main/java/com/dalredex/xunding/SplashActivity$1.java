/*
 * Runnable tied to a SplashActivity. Its run method is native, and the only state it holds is the
 * activity reference in this$0.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

class SplashActivity$1 implements Runnable {
    static {
        fixHelper.fixfunc(new int[]{14535, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SplashActivity$1(SplashActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public native void run();

    final SplashActivity this$0;
}
