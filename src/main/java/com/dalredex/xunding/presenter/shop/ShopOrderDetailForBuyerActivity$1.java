/*
 * Confirm button of the received-goods dialog in ShopOrderDetailForBuyerActivity. It closes the
 * dialog and runs the activity's private submitLogistics through access$000, which posts the
 * receipt confirmation.
 */
package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.view.AlertDialog;

class ShopOrderDetailForBuyerActivity$1 implements View.OnClickListener {
    final ShopOrderDetailForBuyerActivity this$0;
    final AlertDialog val$alertDialog;

    // native method bodies are supplied by fixHelper
    static {
        fixHelper.fixfunc(new int[]{19829, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopOrderDetailForBuyerActivity$1(ShopOrderDetailForBuyerActivity activity, AlertDialog dialog) {
        this.this$0 = activity;
        val$alertDialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog closes before the request is sent. The result arrives later in
        // ShopOrderDetailForBuyerActivity$4.
        val$alertDialog.dismiss();
        ShopOrderDetailForBuyerActivity.access$000(this$0);
    }
}
