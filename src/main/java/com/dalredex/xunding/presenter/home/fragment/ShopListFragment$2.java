/*
 * Handles the left category list response. On leftPage 1 it drops the old categories, and on
 * success it appends the new ones. It then ends the left list's refresh or load-more with the item
 * count and redraws through the wrapping adapter.
 */
package com.dalredex.xunding.presenter.home.fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.shop.bean.ShopLeftBean;
import com.dalredex.xunding.utils.NetUtils;

class ShopListFragment$2 implements NetUtils.IResponseListener {
    final ShopListFragment this$0;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{28636, 28637});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopListFragment$2(ShopListFragment this$0) {
        this.this$0 = this$0;
    }

    public void onSuccess(ShopLeftBean response) {
        // A pull refresh sets leftPage to 1 and load-more raises it, so only a refresh replaces
        // the categories.
        if (this$0.leftPage == 1) {
            ShopListFragment.access$500(this$0).clear();
        }
        if (response.getCode() == NetUtils.SUCCES_CODE && response.getData() != null) {
            ShopListFragment.access$500(this$0).addAll(response.getData());
            ShopListFragment.access$600(this$0).refreshComplete(response.getData().size());
        } else {
            ShopListFragment.access$600(this$0).refreshComplete(0);
        }
        ShopListFragment.access$700(this$0).notifyDataSetChanged();
    }

    /**
     * Entry point from NetUtils; it casts to the ShopLeftBean class requested in obtainLeftDate.
     */
    @Override
    public void onSuccess(Object response) {
        onSuccess((ShopLeftBean) response);
    }
}
