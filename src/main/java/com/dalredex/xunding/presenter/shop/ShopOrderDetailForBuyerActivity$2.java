/*
 * Click listener for the tracking button: it opens ShopTrackingActivity with the order's oid in
 * the "oid" extra.
 */
package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class ShopOrderDetailForBuyerActivity$2 implements View.OnClickListener {
    final ShopOrderDetailForBuyerActivity this$0;

    // native method bodies are supplied by fixHelper
    static {
        fixHelper.fixfunc(new int[]{19697, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopOrderDetailForBuyerActivity$2(ShopOrderDetailForBuyerActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onClick(View v) {
        // The oid is read at click time from the activity's orderBean through access$100, so
        // initDate must already have set that bean.
        this$0.startActivity(new android.content.Intent(this$0, ShopTrackingActivity.class)
                .putExtra("oid", ShopOrderDetailForBuyerActivity.access$100(this$0).oid));
    }
}
