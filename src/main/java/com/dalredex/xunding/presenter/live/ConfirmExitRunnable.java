/*
 * Runnable whose native run acts on the VideoActivity held in outer. ConfirmExitYesListener and
 * ConfirmExitNoListener each keep a reference to an instance of it.
 */
package com.dalredex.xunding.presenter.live;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

class ConfirmExitRunnable implements Runnable {
    final VideoActivity outer;

    static {
        fixHelper.fixfunc(new int[]{12426, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ConfirmExitRunnable(VideoActivity activity) {
        outer = activity;
    }

    @Override

    public native void run();
}
