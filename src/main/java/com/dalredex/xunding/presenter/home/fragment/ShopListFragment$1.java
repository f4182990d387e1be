/*
 * Handles a shop list response for ShopListFragment. It stops the swipe-refresh spinner, then
 * replaces the rows on page 1 or appends them on later pages. It ends the list's loading state
 * with the number of new items, shows the empty-state text when no rows are held, and redraws the
 * list.
 */
package com.dalredex.xunding.presenter.home.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.home.bean.MapShopListBean;
import com.dalredex.xunding.utils.NetUtils;

class ShopListFragment$1 implements NetUtils.IResponseListener {
    final ShopListFragment this$0;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{28488, 28489});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopListFragment$1(ShopListFragment this$0) {
        this.this$0 = this$0;
    }

    public void onSuccess(MapShopListBean response) {
        ShopListFragment.access$000(this$0).setRefreshing(false);
        // Only page 1 clears, so a load-more response for page 3 adds to the rows from pages 1 and
        // 2.
        if (ShopListFragment.access$100(this$0) == 1) {
            ShopListFragment.access$200(this$0).clear();
        }
        if (response.getCode() == NetUtils.SUCCES_CODE && response.getData() != null) {
            ShopListFragment.access$200(this$0).addAll(response.getData());
            ShopListFragment.access$400(this$0).refreshComplete(response.getData().size());
        } else {
            // A non-success code or null data still ends the loading state, with a count of 0.
            ShopListFragment.access$400(this$0).refreshComplete(0);
        }
        ShopListFragment.access$300(this$0).setVisibility(ShopListFragment.access$200(this$0).isEmpty() ? View.VISIBLE : View.GONE);
        ShopListFragment.access$400(this$0).getAdapter().notifyDataSetChanged();
    }

    /**
     * Entry point from NetUtils; it casts to the bean class requested in obtainDate and delegates.
     */
    @Override
    public void onSuccess(Object response) {
        onSuccess((MapShopListBean) response);
    }
}
