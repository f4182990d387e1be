/*
 * Negative-button handler of the avatar dialog built in MyShopSetActivity.alertShopImg: it only
 * dismisses the dialog, so the current avatar and every other field of the activity stay
 * unchanged.
 */
package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.view.AlertDialog;

class CancelDialogClickListener implements View.OnClickListener {
    final MyShopSetActivity activity;
    final AlertDialog alertDialog;

    static {
        fixHelper.fixfunc(new int[]{13426, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CancelDialogClickListener(final MyShopSetActivity activity, final AlertDialog alertDialog) {
        this.activity = activity;
        this.alertDialog = alertDialog;
    }

    @Override
    public void onClick(final View v) {
        alertDialog.dismiss();
    }
}
