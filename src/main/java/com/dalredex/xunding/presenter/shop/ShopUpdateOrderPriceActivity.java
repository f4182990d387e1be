/*
 * Price-change screen: one numeric input, posted as price to Default.shopOrderPrice.
 */
package com.dalredex.xunding.presenter.shop;

import android.text.InputType;
import android.view.View;

import com.dalredex.xunding.utils.Default;

/**
 * 改价：新的订单总价（不高于买家已付，差价退回买家）
 */
public class ShopUpdateOrderPriceActivity extends ShopOrderActionActivity {

    @Override
    protected void initDate() {
        tvTitle.setText("修改價格");
        tvInfo.setText("訂單 " + oid);
        etFirst.setHint("新的訂單總價");
        // Digits and a decimal point only; without the signed flag no minus sign can be typed.
        etFirst.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        etSecond.setVisibility(View.GONE);
        tvSure.setText("確認修改");
    }

    @Override
    protected void onSure() {
        submit(Default.shopOrderPrice, "price", etFirst.getText().toString());
    }
}
