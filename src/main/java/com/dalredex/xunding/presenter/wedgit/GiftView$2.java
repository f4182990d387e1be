/*
 * GiftView.getStartAnim attaches this listener. Only its end callback acts, and it goes through a
 * static helper because showMoreGiftState is private to GiftView.
 */
package com.dalredex.xunding.presenter.wedgit;

import android.view.animation.Animation;

// Shows the combo state once the start animation has finished.
class GiftView$2 implements Animation.AnimationListener {
    final GiftView giftView;

    GiftView$2(GiftView giftView) {
        this.giftView = giftView;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        GiftView.callShowMoreGiftState(giftView);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public void onAnimationStart(Animation animation) {

    }
}
