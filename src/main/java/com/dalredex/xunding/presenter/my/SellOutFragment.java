/*
 * Sold tab of my releases: a ShopListFragment created with the list type "2".
 */
package com.dalredex.xunding.presenter.my;

import com.dalredex.xunding.presenter.my.fragment.ShopListFragment;

/**
 * 我的发布-已卖出
 */
public class SellOutFragment extends ShopListFragment {

    public SellOutFragment() {
        super("2");
    }
}
