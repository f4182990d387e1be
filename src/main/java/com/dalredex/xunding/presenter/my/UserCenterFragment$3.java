/*
 * Update listener created by UserCenterFragment.numberAnim that writes every animated value into
 * one captured TextView; the fragment reference is stored, but only val$tvText is touched on each
 * frame.
 */
package com.dalredex.xunding.presenter.my;

import a.does.not.Exists0;

import android.animation.ValueAnimator;
import android.os.Build;
import android.widget.TextView;

import com.ali.fixHelper;

class UserCenterFragment$3 implements ValueAnimator.AnimatorUpdateListener {
    final /* synthetic */ UserCenterFragment this$0;
    final /* synthetic */ TextView val$tvText;

    static {
        fixHelper.fixfunc(new int[]{28104, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    UserCenterFragment$3(UserCenterFragment userCenterFragment, TextView textView) {
        this.this$0 = userCenterFragment;
        this.val$tvText = textView;
    }

    public void onAnimationUpdate(ValueAnimator valueAnimator) {
        // The value is the Float produced by ValueAnimator.ofFloat, and %.0f rounds it to a whole
        // number, so 12.6 shows as 13 and the label counts up in whole steps.
        val$tvText.setText(String.format("%.0f", (Float) valueAnimator.getAnimatedValue()));
    }
}
