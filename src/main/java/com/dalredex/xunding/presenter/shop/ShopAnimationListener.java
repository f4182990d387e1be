/*
 * Completes a photo deletion once the fade started in MyShopSetActivity.onDelete ends: it removes
 * the entry at the captured position, frees one slot and refreshes the grid. The start and repeat
 * callbacks do nothing.
 */
package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;
import android.view.animation.Animation;

import com.ali.fixHelper;

class ShopAnimationListener implements Animation.AnimationListener {
    final MyShopSetActivity activity;
    /**
     * Index of the entry to remove, fixed when the fade started.
     */
    final int position;

    static {
        fixHelper.fixfunc(new int[]{19991, 19992, 19993});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopAnimationListener(MyShopSetActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        activity.photoList.remove(position);
        activity.remainPhoto++;
        activity.photoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
