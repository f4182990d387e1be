/*
 * Negative-button listener for the delete confirmation dialog. It only dismisses the captured
 * dialog, leaving both the list and the server data untouched.
 */
package com.dalredex.xunding.presenter.my;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.view.AlertDialog;

class AddressListActivity$3$1 implements View.OnClickListener {

    final AddressListActivity$3 this$1;
    /**
     * Dialog built in onDeleteClick, passed in so this listener can close it.
     */
    final AlertDialog val$alertDialog;

    static {
        fixHelper.fixfunc(new int[]{30718, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    AddressListActivity$3$1(AddressListActivity$3 this$1, AlertDialog alertDialog) {

        this.this$1 = this$1;
        this.val$alertDialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        val$alertDialog.dismiss();
    }

}
