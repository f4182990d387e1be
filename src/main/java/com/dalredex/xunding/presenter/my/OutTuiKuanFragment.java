/*
 * Refund tab: an OrderListFragment with status "4", the value MyOrderBean uses for refund.
 */
package com.dalredex.xunding.presenter.my;

import com.dalredex.xunding.presenter.my.fragment.OrderListFragment;

/**
 * 我的订单-退款
 */
public class OutTuiKuanFragment extends OrderListFragment {

    public OutTuiKuanFragment() {
        super("4");
    }
}
