/*
 * Left button of the tip-amount dialog: closes the dialog that ActionClickListener stored on the
 * adapter, with nothing sent and nothing kept from the amount field.
 */
package com.dalredex.xunding.Adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class CancelClickListener implements View.OnClickListener {
    final ActionClickListener actionListener;

    static {
        fixHelper.fixfunc(new int[]{18669, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    CancelClickListener(ActionClickListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public void onClick(View view) {
        QuanziAdapter.tipDialogOf(actionListener.adapter).dismiss();
    }
}
