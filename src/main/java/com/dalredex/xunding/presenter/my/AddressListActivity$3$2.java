/*
 * Positive-button listener for the delete confirmation: it closes the dialog, then starts the
 * delete by building an AddressListActivity$3$4 for the captured row and calling its onClick
 * directly.
 */
package com.dalredex.xunding.presenter.my;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.view.AlertDialog;

class AddressListActivity$3$2 implements View.OnClickListener {

    final AddressListActivity$3 this$1;
    final AlertDialog val$alertDialog;
    /**
     * Index into the activity's data list of the address to delete, as given to onDeleteClick.
     */
    final int val$postion;

    static {
        fixHelper.fixfunc(new int[]{30495, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AddressListActivity$3$2(AddressListActivity$3 this$1, int postion, AlertDialog alertDialog) {

        this.this$1 = this$1;
        this.val$postion = postion;
        this.val$alertDialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        // Dismissed first, so the dialog is gone before the request starts; the outcome shows
        // later as a toast.
        val$alertDialog.dismiss();
        new AddressListActivity$3$4(this$1, val$postion).onClick(v);
    }

}
