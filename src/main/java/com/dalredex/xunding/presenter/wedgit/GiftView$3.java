/*
 * GiftView.getStartEndAnim attaches this listener to its translation set. All three callbacks have
 * empty bodies, so that animation triggers nothing in GiftView.
 */
package com.dalredex.xunding.presenter.wedgit;

import android.view.animation.Animation;

class GiftView$3 implements Animation.AnimationListener {
    final GiftView giftView;

    GiftView$3(GiftView giftView) {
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
