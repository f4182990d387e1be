package com.dalredex.xunding.presenter.wedgit;

import android.view.animation.Animation;

// Moves on to the next queued gift when the end animation finishes.
class GiftView$5 implements Animation.AnimationListener {
    final GiftView giftView;

    GiftView$5(GiftView giftView) {
        this.giftView = giftView;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        giftView.popGift();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }
}
