/*
 * Runnable whose native run works on the VideoActivity in outer. PrepareYesListener and
 * PrepareNoListener are both constructed with a PrepareRunnable.
 */
package com.dalredex.xunding.presenter.live;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

class PrepareRunnable implements Runnable {
    final VideoActivity outer;

    static {
        fixHelper.fixfunc(new int[]{15534, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PrepareRunnable(VideoActivity activity) {
        outer = activity;
    }

    @Override

    public native void run();
}
