/*
 * Refund for an unshipped order: hides both inputs, so onSure posts only token and oid.
 */
package com.dalredex.xunding.presenter.shop;

import android.view.View;

import com.dalredex.xunding.utils.Default;

/**
 * 未发货的订单直接退款给买家
 */
public class OrderRefundActivity extends ShopOrderActionActivity {

    @Override
    protected void initDate() {
        tvTitle.setText("退款");
        tvInfo.setText("訂單 " + oid + " 尚未發貨，退款後訂單關閉，貨款退回買家");
        etFirst.setVisibility(View.GONE);
        etSecond.setVisibility(View.GONE);
        tvSure.setText("確認退款");
    }

    @Override
    protected void onSure() {
        // The same endpoint ShopSureRebackActivity posts to for its refund.
        submit(Default.shopOrderRefund);
    }
}
