/*
 * getEndAnim installs this listener on its fade-and-shrink set. All its callbacks are empty, and
 * endViewAnim replaces it with a GiftView$5 before starting the animation.
 */
package com.dalredex.xunding.presenter.wedgit;

import android.view.animation.Animation;

class GiftView$4 implements Animation.AnimationListener {
    final GiftView giftView;

    GiftView$4(GiftView giftView) {
        this.giftView = giftView;
    }

    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }
}
