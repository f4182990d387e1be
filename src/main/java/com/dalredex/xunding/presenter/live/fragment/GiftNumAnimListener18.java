/*
 * Animation listener that pairs the fragment with one MagicTextView given at construction. Its
 * start, repeat and end callbacks are native, so the Java part only keeps both references for
 * them.
 */
package com.dalredex.xunding.presenter.live.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.animation.Animation;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.wedgit.MagicTextView;

class GiftNumAnimListener18 implements Animation.AnimationListener {
    final LiveConvertFragment fragment;
    /**
     * The MagicTextView handed in when the listener is built, held next to the fragment for the
     * native callbacks.
     */
    final MagicTextView giftNum;

    static {
        fixHelper.fixfunc(new int[]{15100, 15101, 15102});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    GiftNumAnimListener18(LiveConvertFragment liveConvertFragment, MagicTextView magicTextView) {
        this.fragment = liveConvertFragment;
        this.giftNum = magicTextView;
    }

    @Override
    public native void onAnimationEnd(Animation animation);

    @Override
    public native void onAnimationRepeat(Animation animation);

    @Override
    public native void onAnimationStart(Animation animation);
}
