/*
 * Returned-goods refund screen: both inputs are hidden and the second button is shown, so each
 * button posts only token and oid.
 */
package com.dalredex.xunding.presenter.shop;

import android.view.View;

import com.dalredex.xunding.utils.Default;

/**
 * 买家收货后申请退款：卖家确认收到退货并退款，或拒绝
 */
public class ShopSureRebackActivity extends ShopOrderActionActivity {

    @Override
    protected void initDate() {
        tvTitle.setText("確認退貨");
        tvInfo.setText("買家已申請退款，收到退貨後確認退款");
        etFirst.setVisibility(View.GONE);
        etSecond.setVisibility(View.GONE);
        tvSure.setText("已收到退貨，退款");
        tvRefuse.setVisibility(View.VISIBLE);
        tvRefuse.setText("拒絕退款");
    }

    @Override
    protected void onSure() {
        submit(Default.shopOrderRefund);
    }

    @Override
    protected void onRefuse() {
        // Rejection has its own endpoint; otherwise it is identical to onSure.
        submit(Default.shopOrderRefuseRefund);
    }
}
