/*
 * Layout listener on the shop card that lifts the locate button above it. After each layout it
 * moves ivLeft up by cardHeight pixels when the card is visible, and back to 0 otherwise, reading
 * both views through the activity's static accessors.
 */
package com.dalredex.xunding.presenter.home;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class LifeCommunityActivity$1 implements View.OnLayoutChangeListener {

    final int val$cardHeight;

    final LifeCommunityActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{30952, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    LifeCommunityActivity$1(LifeCommunityActivity lifeCommunityActivity, int cardHeight) {
        this$0 = lifeCommunityActivity;
        val$cardHeight = cardHeight;
    }

    @Override public void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        // 卡片显示时把定位按钮抬到卡片上方
        boolean shown = LifeCommunityActivity.access$000(this$0).getVisibility() == View.VISIBLE;
        LifeCommunityActivity.access$100(this$0).setTranslationY(shown ? -val$cardHeight : 0);
    }
}
