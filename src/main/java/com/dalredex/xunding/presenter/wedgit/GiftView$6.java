/*
 * startViewAnim subscribes this timer callback to run on the main thread. It starts the exit
 * animation and resets the combo total nums to zero.
 */
package com.dalredex.xunding.presenter.wedgit;

import io.reactivex.annotations.NonNull;
import io.reactivex.functions.Consumer;

/**
 * 2s后执行结束动画，动画结束继续执行下一个
 */
class GiftView$6 implements Consumer<Long> {
    final GiftView giftView;

    GiftView$6(GiftView giftView) {
        this.giftView = giftView;
    }

    @Override
    public void accept(@NonNull Long o) throws Exception {
        GiftView.callEndViewAnim(giftView);
        giftView.nums = 0;
    }
}
