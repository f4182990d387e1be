/*
 * Positive-button listener of the contact-buyer dialog: it closes the dialog and opens the dialer
 * with the buyer's phone from buyOrderBean.
 */
package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.view.AlertDialog;

class ShopOrderDetailActivity$2 implements View.OnClickListener {
    final ShopOrderDetailActivity this$0;
    final AlertDialog val$alertDialog;

    // native method bodies are supplied by fixHelper
    static {
        fixHelper.fixfunc(new int[]{19119, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShopOrderDetailActivity$2(ShopOrderDetailActivity activity, AlertDialog dialog) {
        this.this$0 = activity;
        val$alertDialog = dialog;
    }

    @Override
    public void onClick(View v) {
        // The dialog is closed first so it is not left open behind the dialer. ACTION_DIAL only
        // fills in the number and the user still places the call.
        val$alertDialog.dismiss();
        this$0.startActivity(new android.content.Intent(android.content.Intent.ACTION_DIAL,
                android.net.Uri.parse("tel:" + this$0.buyOrderBean.getNuser_phone())));
    }
}
