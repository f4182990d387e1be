/*
 * Runnable that keeps an UpdateRunnable rather than the activity itself. Its native run reaches
 * the VideoActivity only through that runnable's outer field. fixHelper.fixfunc runs when the
 * class initializes.
 */
package com.dalredex.xunding.presenter.live;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

class UpdateRunnableTask implements Runnable {
    final UpdateRunnable outer;

    static {
        fixHelper.fixfunc(new int[]{24749, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UpdateRunnableTask(UpdateRunnable updateRunnable) {
        outer = updateRunnable;
    }

    @Override

    public native void run();
}
