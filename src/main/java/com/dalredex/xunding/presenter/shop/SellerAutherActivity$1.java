/*
 * Handles the "leave" button of the exit-confirmation dialog that onBackPressed builds. It closes
 * that dialog and then finishes the activity, so whatever the seller has typed is thrown away.
 */
package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.view.AlertDialog;

class SellerAutherActivity$1 implements View.OnClickListener {
    final SellerAutherActivity this$0;
    final AlertDialog val$alertDialog;

    /**
     * Keeps both the activity and the dialog this button belongs to, so each listener instance
     * serves exactly one dialog.
     */
    SellerAutherActivity$1(SellerAutherActivity activity, AlertDialog alertDialog) {
        this.this$0 = activity;
        this.val$alertDialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        val$alertDialog.dismiss();
        this$0.finish();
    }

    static {
        fixHelper.fixfunc(new int[]{15555, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
}
