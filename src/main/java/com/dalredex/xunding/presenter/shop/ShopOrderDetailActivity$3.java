package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener that starts the logistics submission for the seller's order.
 */
class ShopOrderDetailActivity$3 implements View.OnClickListener {
    final ShopOrderDetailActivity this$0;

    // native method bodies are supplied by fixHelper
    static {
        fixHelper.fixfunc(new int[]{19083, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopOrderDetailActivity$3(ShopOrderDetailActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public native void onClick(View v);
}
