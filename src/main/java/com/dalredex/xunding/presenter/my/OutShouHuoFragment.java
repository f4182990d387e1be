/*
 * Awaiting-receipt tab: an OrderListFragment with status "2", matching MyOrderBean's status codes.
 */
package com.dalredex.xunding.presenter.my;

import com.dalredex.xunding.presenter.my.fragment.OrderListFragment;

/**
 * 我的订单-待收货
 */
public class OutShouHuoFragment extends OrderListFragment {

    public OutShouHuoFragment() {
        super("2");
    }
}
