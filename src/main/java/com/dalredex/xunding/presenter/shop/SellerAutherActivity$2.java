/*
 * Handles the "keep filling in" button of the exit-confirmation dialog. It only dismisses the
 * dialog, so the activity stays open with everything entered so far still in place.
 */
package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.view.AlertDialog;

class SellerAutherActivity$2 implements View.OnClickListener {
    final SellerAutherActivity this$0;
    /**
     * This is the same dialog that onBackPressed passes to both button listeners.
     */
    final AlertDialog val$alertDialog;

    SellerAutherActivity$2(SellerAutherActivity activity, AlertDialog alertDialog) {
        this.this$0 = activity;
        this.val$alertDialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        val$alertDialog.dismiss();
    }

    static {
        fixHelper.fixfunc(new int[]{15635, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
