/*
 * Load-more listener for the left category list. It moves leftPage forward by one and requests
 * that page; the response handler appends it because the page is no longer 1.
 */
package com.dalredex.xunding.presenter.home.fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;

class ShopListFragment$6 implements OnLoadMoreListener {
    final ShopListFragment this$0;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{29198, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopListFragment$6(ShopListFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onLoadMore() {
        this$0.leftPage++;
        this$0.obtainLeftDate();
    }
}
