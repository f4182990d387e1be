/*
 * Scroll listener that HomeFragment4.initView installs on its XListView. All three callbacks,
 * including the XListView-specific onXScrolling, have empty bodies, so scrolling does nothing
 * here; paging runs only through the pull-load callbacks.
 */
package com.dalredex.xunding.Fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AbsListView;

import com.ali.fixHelper;
import com.dalredex.xunding.view.XListView;

class HomeFragment4$1 implements XListView.OnXScrollListener {
    final HomeFragment4 this$0;

    HomeFragment4$1(HomeFragment4 homeFragment4) {
        this.this$0 = homeFragment4;
    }

    static {
        fixHelper.fixfunc(new int[]{30893, 30894, 30895});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
    }
    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onXScrolling(View view) {
    }
}
