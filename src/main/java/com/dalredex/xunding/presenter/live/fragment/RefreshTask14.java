/*
 * TimerTask holding its fragment, with a native run. A java.util.Timer calls run on its own
 * background thread, so any view work started from it has to be moved to the main thread.
 */
package com.dalredex.xunding.presenter.live.fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

import java.util.TimerTask;

class RefreshTask14 extends TimerTask {
    final LiveConvertFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{14917, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    RefreshTask14(LiveConvertFragment liveConvertFragment) {
        this.fragment = liveConvertFragment;
    }

    @Override
    public native void run();
}
