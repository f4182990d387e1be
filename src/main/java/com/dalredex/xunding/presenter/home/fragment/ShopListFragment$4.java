/*
 * Animation listener used by inAnim that makes the view visible as the slide-in begins, undoing
 * the GONE set after the slide-out.
 */
package com.dalredex.xunding.presenter.home.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.view.animation.Animation;

import com.ali.fixHelper;

class ShopListFragment$4 implements Animation.AnimationListener {
    final ShopListFragment this$0;
    final View val$view;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{29106, 29107, 29108});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopListFragment$4(ShopListFragment this$0, View view) {
        this.this$0 = this$0;
        val$view = view;
    }

    /**
     * This must run at the start, because a GONE view is not drawn and the slide-in would not be
     * seen.
     */
    @Override
    public void onAnimationStart(Animation animation) {
        val$view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }
}
