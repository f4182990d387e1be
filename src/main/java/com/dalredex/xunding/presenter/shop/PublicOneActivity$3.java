/*
 * Fade-out listener for a photo being deleted on the publish screen; only the end of the animation
 * does anything.
 */
package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;
import android.view.animation.Animation;

import com.ali.fixHelper;

class PublicOneActivity$3 implements Animation.AnimationListener
{
    final PublicOneActivity this$0;

    static {
        // 注册本类native方法的实现
        fixHelper.fixfunc(new int[]{25146, 25147, 25148});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PublicOneActivity$3(PublicOneActivity this$0) {
        this.this$0 = this$0;
    }

    /**
     * The photo is already gone from photoList when the fade starts; refreshing only here keeps
     * the old cell on screen for the 200 ms fade before the grid redraws without it.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        PublicOneActivity.access$200(this$0).notifyDataSetChanged();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }
}
