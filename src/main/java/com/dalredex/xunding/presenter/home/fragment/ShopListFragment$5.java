/*
 * Pull-to-refresh listener for the left category list. It resets leftPage to 1, so the response
 * handler clears the old categories, and then requests them again.
 */
package com.dalredex.xunding.presenter.home.fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

class ShopListFragment$5 implements OnRefreshListener {
    final ShopListFragment this$0;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{29068, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopListFragment$5(ShopListFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public void onRefresh() {
        this$0.leftPage = 1;
        this$0.obtainLeftDate();
    }
}
