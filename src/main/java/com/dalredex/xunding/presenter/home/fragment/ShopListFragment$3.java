/*
 * Animation listener used by outAnim that hides the given view when the slide-out ends. Because no
 * fill-after is set, the view would otherwise return to its place once the translate finishes.
 */
package com.dalredex.xunding.presenter.home.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.view.animation.Animation;

import com.ali.fixHelper;

class ShopListFragment$3 implements Animation.AnimationListener {
    final ShopListFragment this$0;
    final View val$view;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{28594, 28595, 28596});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopListFragment$3(ShopListFragment this$0, View view) {
        this.this$0 = this$0;
        val$view = view;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }

    /**
     * Hiding at the end rather than the start lets the whole slide play visibly first.
     */
    @Override
    public void onAnimationEnd(Animation animation) {
        val$view.setVisibility(View.GONE);
    }
}
