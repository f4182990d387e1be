/*
 * Cancel-button listener for the delete confirmation dialog built in submitDelete; it only closes
 * the dialog.
 */
package com.dalredex.xunding.presenter.my.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.view.AlertDialog;

class OrderListFragment$MyOrderAdapter$4 implements View.OnClickListener {
    final OrderListFragment.MyOrderAdapter this$1;
    final AlertDialog val$alertDialog;

    static {
        fixHelper.fixfunc(new int[]{21435, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OrderListFragment$MyOrderAdapter$4(OrderListFragment.MyOrderAdapter myOrderAdapter, AlertDialog alertDialog) {
        this.this$1 = myOrderAdapter;
        this.val$alertDialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        // Nothing is sent to the server on this path, so the order and its row stay as they are.
        val$alertDialog.dismiss();
    }
}
