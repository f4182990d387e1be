/*
 * Negative-button handler for the delete confirmation dialog built in
 * SystemMsgRightFragment.onClick; it only closes the dialog and leaves selections and the list
 * unchanged.
 */
package com.dalredex.xunding.presenter.home.fragment;

import android.view.View;

import com.dalredex.xunding.view.AlertDialog;

class CancelClickListener implements View.OnClickListener {

    final SystemMsgRightFragment fragment;

    final AlertDialog alertDialog;

    CancelClickListener(SystemMsgRightFragment systemMsgRightFragment, AlertDialog alertDialog) {
        this.fragment = systemMsgRightFragment;
        this.alertDialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        //取消，只关闭对话框
        alertDialog.dismiss();
    }

}
