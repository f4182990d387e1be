/*
 * Awaiting-shipment tab: an OrderListFragment with status "1", matching MyOrderBean's status
 * codes.
 */
package com.dalredex.xunding.presenter.my;

import com.dalredex.xunding.presenter.my.fragment.OrderListFragment;

/**
 * 我的订单-待发货
 */
public class OutScoreFragment extends OrderListFragment {

    public OutScoreFragment() {
        super("1");
    }
}
