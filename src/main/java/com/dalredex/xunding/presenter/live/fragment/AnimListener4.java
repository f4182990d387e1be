/*
 * Animation listener tied to one LiveConvertFragment. Its start, repeat and end callbacks are all
 * native, so the Java side only stores the fragment at construction for those callbacks to use
 * when an Android Animation reports its events.
 */
package com.dalredex.xunding.presenter.live.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.animation.Animation;

import com.ali.fixHelper;

class AnimListener4 implements Animation.AnimationListener {

    final LiveConvertFragment fragment;

    static {
        fixHelper.fixfunc(new int[]{28820, 28821, 28822});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AnimListener4(LiveConvertFragment liveConvertFragment) {
        this.fragment = liveConvertFragment;
    }

    @Override
    public native void onAnimationEnd(Animation animation);

    @Override
    public native void onAnimationRepeat(Animation animation);

    @Override
    public native void onAnimationStart(Animation animation);
}
