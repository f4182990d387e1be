package com.dalredex.xunding.presenter.home.fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.shop.adapter.ShopLeftAdapter;

/**
 * Receives category clicks from ShopLeftAdapter. index is a position in the adapter.
 */
class ShopListFragment$7 implements ShopLeftAdapter.IResult {
    final ShopListFragment this$0;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{29140, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopListFragment$7(ShopListFragment this$0) {
        this.this$0 = this$0;
    }

    @Override
    public native void onItemClick(int index);
}
