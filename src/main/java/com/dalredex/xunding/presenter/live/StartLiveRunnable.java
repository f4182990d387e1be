/*
 * Runnable tied to one VideoActivity via outer. Its run body is native, and the static block
 * invokes fixHelper.fixfunc once, at class initialization, before run can be called.
 */
package com.dalredex.xunding.presenter.live;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

class StartLiveRunnable implements Runnable {
    final VideoActivity outer;

    static {
        fixHelper.fixfunc(new int[]{15445, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    StartLiveRunnable(VideoActivity activity) {
        outer = activity;
    }

    @Override

    public native void run();
}
