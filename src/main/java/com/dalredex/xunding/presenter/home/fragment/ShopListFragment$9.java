/*
 * Scroll listener for the shop list. It slides the attached view out while the list scrolls down
 * and back in while it scrolls up.
 */
package com.dalredex.xunding.presenter.home.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.widget.RecyclerView;

import com.ali.fixHelper;

class ShopListFragment$9 extends RecyclerView.OnScrollListener {
    final ShopListFragment this$0;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{28836, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopListFragment$9(ShopListFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // With no view set through setAnimView there is nothing to animate.
        if (this$0.animView == null) {
            return;
        }
        // A dy of 0 triggers neither branch. Repeated calls in one direction add nothing, because
        // outAnim and inAnim check viewAnimShow.
        if (dy > 0) {
            this$0.outAnim(this$0.animView);
        } else if (dy < 0) {
            this$0.inAnim(this$0.animView);
        }
    }
}
