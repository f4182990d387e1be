/*
 * Bought tab of my releases: a ShopListFragment created with the list type "3".
 */
package com.dalredex.xunding.presenter.my;

import com.dalredex.xunding.presenter.my.fragment.ShopListFragment;

/**
 * 我的发布-已购买
 */
public class BuyFragment extends ShopListFragment {

    public BuyFragment() {
        super("3");
    }
}
