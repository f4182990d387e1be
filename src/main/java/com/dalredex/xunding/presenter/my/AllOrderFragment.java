/*
 * The all-orders tab: an OrderListFragment created with the status filter "0".
 */
package com.dalredex.xunding.presenter.my;

import com.dalredex.xunding.presenter.my.fragment.OrderListFragment;

/**
 * 我的订单-全部订单
 */
public class AllOrderFragment extends OrderListFragment {

    public AllOrderFragment() {
        super("0");
    }
}
