/*
 * Awaiting-review tab: an OrderListFragment with status "3", the value MyOrderBean uses for
 * awaiting review.
 */
package com.dalredex.xunding.presenter.my;

import com.dalredex.xunding.presenter.my.fragment.OrderListFragment;

/**
 * 我的订单-待评价
 */
public class OutEvaluateFragmen extends OrderListFragment {

    public OutEvaluateFragmen() {
        super("3");
    }
}
