/*
 * Runnable holding one VideoActivity with a native run. UpdateRunnableTask takes an UpdateRunnable
 * in its constructor and so reaches the activity through this outer field.
 */
package com.dalredex.xunding.presenter.live;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

class UpdateRunnable implements Runnable {
    final VideoActivity outer;

    static {
        fixHelper.fixfunc(new int[]{15488, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UpdateRunnable(VideoActivity activity) {
        outer = activity;
    }

    @Override

    public native void run();
}
