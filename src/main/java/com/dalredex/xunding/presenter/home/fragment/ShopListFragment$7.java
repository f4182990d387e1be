/*
 * Click handler for a left category row. It records that row's id as the category filter sent with
 * shop requests, then reloads the shop list using the current type.
 */
package com.dalredex.xunding.presenter.home.fragment;

import a.does.not.Exists0;

import android.os.Build;
import com.dalredex.xunding.presenter.shop.bean.ShopLeftBean;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.shop.adapter.ShopLeftAdapter;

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
    public void onItemClick(int index) {
        // 按左侧的子分类重新查第一页
        this$0.mCurrentShopClassifId = ((ShopLeftBean.DataBean) ShopListFragment.access$500(this$0).get(index)).getId();
        // Setting page to 1 makes the shop response handler clear the previous category's rows
        // before adding the new ones.
        ShopListFragment.access$102(this$0, 1);
        this$0.obtainDate(this$0.currentType);
    }
}
