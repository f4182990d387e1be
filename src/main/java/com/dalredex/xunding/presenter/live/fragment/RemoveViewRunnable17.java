/*
 * Runnable carrying a LiveConvertFragment and one View fixed at construction. run is native, so
 * posting this object hands both references to it on whatever thread runs it.
 */
package com.dalredex.xunding.presenter.live.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class RemoveViewRunnable17 implements Runnable {
    final LiveConvertFragment fragment;
    final View removeView;

    static {
        fixHelper.fixfunc(new int[]{15084, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    RemoveViewRunnable17(LiveConvertFragment liveConvertFragment, View view) {
        this.fragment = liveConvertFragment;
        this.removeView = view;
    }

    @Override
    public native void run();
}
