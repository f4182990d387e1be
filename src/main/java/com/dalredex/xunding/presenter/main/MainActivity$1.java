/*
 * Keeps MainActivity's bottom tabs in step with its ViewPager. It is registered in initListener
 * and passes each newly selected page index to setState, so a swipe highlights the same tab a tap
 * would.
 */
package com.dalredex.xunding.presenter.main;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v4.view.ViewPager;

import com.ali.fixHelper;

class MainActivity$1 implements ViewPager.OnPageChangeListener {
    final MainActivity this$0;

    static {
        fixHelper.fixfunc(new int[]{13933, 13934, 13935});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MainActivity$1(MainActivity outer) {
        this.this$0 = outer;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Page index equals the tab index in setState's array, e.g. page 2 selects tvConversation.
        this$0.setState(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
