/*
 * Runnable holding one VideoActivity through a final field set in its constructor. The run method
 * is native, and fixHelper.fixfunc runs when the class initializes.
 */
package com.dalredex.xunding.presenter.live;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

class ShowDialogRunnable implements Runnable {
    final VideoActivity outer;

    static {
        fixHelper.fixfunc(new int[]{15513, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShowDialogRunnable(VideoActivity activity) {
        outer = activity;
    }

    @Override

    public native void run();
}
