/*
 * Reminder screen: shows the oid and the num extra, keeps only the first input, and onSure posts
 * its text as content.
 */
package com.dalredex.xunding.presenter.shop;

import android.view.View;

import com.dalredex.xunding.utils.Default;

/**
 * 待发货订单：给买家发一条提醒（num 为购买件数）
 */
public class ShopMyOrderRemindActivity extends ShopOrderActionActivity {

    @Override
    protected void initDate() {
        tvTitle.setText("提醒");
        // A missing num extra prints as "null" through string concatenation.
        tvInfo.setText("訂單 " + oid + "，共 " + getIntent().getStringExtra("num") + " 件待發貨");
        etFirst.setHint("提醒內容");
        etSecond.setVisibility(View.GONE);
        tvSure.setText("提醒買家");
    }

    @Override
    protected void onSure() {
        submit(Default.shopOrderRemind, "content", etFirst.getText().toString());
    }
}
