/*
 * Touch listener holding its fragment; onTouch is native. Under View.OnTouchListener a true result
 * consumes the event, so the view's own touch handling does not run for it.
 */
package com.dalredex.xunding.presenter.live.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.MotionEvent;
import android.view.View;

import com.ali.fixHelper;

class TouchListener2 implements View.OnTouchListener {
    final LiveConvertFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{28700, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    TouchListener2(LiveConvertFragment liveConvertFragment) {
        this.fragment = liveConvertFragment;
    }

    @Override
    public native boolean onTouch(View view, MotionEvent motionEvent);
}
