/*
 * Click handler that closes the full-screen photo viewer by passing each click to the back-press
 * handling of the activity held by the given pager adapter.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class PagerItemClickListener implements View.OnClickListener {
    /**
     * Used only to reach its activity field; the listener keeps no other state.
     */
    final PhotoPagerAdapter pagerAdapter;

    static {
        fixHelper.fixfunc(new int[]{14630, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    PagerItemClickListener(PhotoPagerAdapter pagerAdapter) {
        this.pagerAdapter = pagerAdapter;
    }

    @Override
    public void onClick(View v) {
        // 点图片或关闭按钮退出全屏
        pagerAdapter.activity.onBackPressed();
    }
}
