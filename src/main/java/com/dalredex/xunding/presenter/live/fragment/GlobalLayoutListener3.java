/*
 * Global layout callback holding one LiveConvertFragment; onGlobalLayout is native. A
 * ViewTreeObserver calls such a listener after each layout pass until it is removed, so it can
 * fire many times.
 */
package com.dalredex.xunding.presenter.live.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.ViewTreeObserver;

import com.ali.fixHelper;

class GlobalLayoutListener3 implements ViewTreeObserver.OnGlobalLayoutListener {
    final LiveConvertFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{28665, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    GlobalLayoutListener3(LiveConvertFragment liveConvertFragment) {
        this.fragment = liveConvertFragment;
    }

    @Override
    public native void onGlobalLayout();
}
