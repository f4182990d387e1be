/*
 * Animation listener that carries the fragment and an int index fixed at construction. All three
 * callbacks are native.
 */
package com.dalredex.xunding.presenter.live.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.animation.Animation;

import com.ali.fixHelper;

class GiftIndexAnimListener16 implements Animation.AnimationListener {
    final LiveConvertFragment fragment;
    /**
     * Set once per instance, so each listener keeps the single index it was created with through
     * every event of its animation.
     */
    final int index;

    static {
        fixHelper.fixfunc(new int[]{15051, 15052, 15053});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    GiftIndexAnimListener16(LiveConvertFragment liveConvertFragment, int i) {
        this.fragment = liveConvertFragment;
        this.index = i;
    }

    @Override
    public native void onAnimationEnd(Animation animation);

    @Override
    public native void onAnimationRepeat(Animation animation);

    @Override
    public native void onAnimationStart(Animation animation);
}
