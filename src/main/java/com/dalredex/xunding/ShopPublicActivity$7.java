/*
 * Finishes a photo delete once its fade-out ends: the callback removes the path at the captured
 * position from the selected-photo list and tells the adapter to redraw. The view therefore stays
 * in the grid until the 300 ms fade completes.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.animation.Animation;

import com.ali.fixHelper;

class ShopPublicActivity$7 implements Animation.AnimationListener {
    final ShopPublicActivity this$0;
    final int val$position;

    ShopPublicActivity$7(ShopPublicActivity outer, int position) {
        this.this$0 = outer;
        this.val$position = position;
    }

    static {
        fixHelper.fixfunc(new int[]{21680, 21681, 21682});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // val$position is an int, so this is the index-based remove; example: position 2 drops the
        // third picked path.
        ShopPublicActivity.access$1000(this$0).remove(val$position);
        ShopPublicActivity.access$1100(this$0).notifyDataSetChanged();
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
