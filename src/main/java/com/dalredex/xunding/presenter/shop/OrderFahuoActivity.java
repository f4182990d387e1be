/*
 * Ship screen: labels the shared two-input form, and onSure submits the courier and tracking
 * number as expressname and expressorder to Default.shopOrderSend.
 */
package com.dalredex.xunding.presenter.shop;

import com.dalredex.xunding.utils.Default;

/**
 * 发货：填写快递公司与单号
 */
public class OrderFahuoActivity extends ShopOrderActionActivity {

    @Override
    protected void initDate() {
        tvTitle.setText("發貨");
        tvInfo.setText("訂單 " + oid);
        etFirst.setHint("快遞公司");
        etSecond.setHint("快遞單號");
        tvSure.setText("確認發貨");
    }

    @Override
    protected void onSure() {
        submit(Default.shopOrderSend, "expressname", etFirst.getText().toString(), "expressorder", etSecond.getText().toString());
    }
}
