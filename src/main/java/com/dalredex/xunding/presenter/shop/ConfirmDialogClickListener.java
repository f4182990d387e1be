/*
 * Positive "leave" button of the unsaved-changes dialog shown by MyShopSetActivity.onBackPressed:
 * it closes the dialog and then finishes the activity, dropping every edit not yet saved.
 */
package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.view.AlertDialog;

class ConfirmDialogClickListener implements View.OnClickListener {
    final MyShopSetActivity activity;
    final AlertDialog alertDialog;

    static {
        fixHelper.fixfunc(new int[]{13389, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ConfirmDialogClickListener(final MyShopSetActivity activity, final AlertDialog alertDialog) {
        this.activity = activity;
        this.alertDialog = alertDialog;
    }

    @Override
    public void onClick(final View v) {
        // The dialog is dismissed before finish so its window is not left on a finishing activity.
        alertDialog.dismiss();
        activity.finish();
    }
}
