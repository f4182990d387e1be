/*
 * Positive-button handler for the delete confirmation dialog: it closes the dialog and submits the
 * selected messages with state del.
 */
package com.dalredex.xunding.presenter.home.fragment;

import android.view.View;

import com.dalredex.xunding.view.AlertDialog;

class ConfirmClickListener implements View.OnClickListener {

    final SystemMsgRightFragment fragment;

    final AlertDialog alertDialog;

    ConfirmClickListener(SystemMsgRightFragment systemMsgRightFragment, AlertDialog alertDialog) {
        this.fragment = systemMsgRightFragment;
        this.alertDialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
//删除当前item
        alertDialog.dismiss();
        // The dialog is dismissed first, so it closes even if submitMsgStatus stops early with its
        // no-selection toast.
        fragment.submitMsgStatus("del");
    }
}
