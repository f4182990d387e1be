/*
 * Published tab of my releases: a ShopListFragment created with the list type "1".
 */
package com.dalredex.xunding.presenter.my;

import com.dalredex.xunding.presenter.my.fragment.ShopListFragment;

/**
 * 我的发布-已发布
 */
public class PublishShopFragment extends ShopListFragment {

    public PublishShopFragment() {
        super("1");
    }
}
