/*
 * Right button of the tip-amount dialog: checks the typed amount and, if it is a positive number,
 * closes that dialog and asks the adapter for the pay-password dialog for the same row.
 */
package com.dalredex.xunding.Adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.EditText;

import com.ali.fixHelper;
import android.widget.Toast;

class ConfirmClickListener implements View.OnClickListener {
    final ActionClickListener actionListener;
    final EditText et;

    static {
        fixHelper.fixfunc(new int[]{18717, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ConfirmClickListener(ActionClickListener actionListener, EditText et) {
        this.actionListener = actionListener;
        this.et = et;
    }

    @Override
    public void onClick(View view) {
        String money = et.getText().toString().trim();
        double amount;
        // Text that is not a number counts as 0, so "abc" and "0" both get the prompt toast and
        // the dialog stays open; "5" passes, and the trimmed text "5", not the parsed value, goes
        // on to the pay dialog.
        try {
            amount = Double.parseDouble(money);
        } catch (NumberFormatException e) {
            amount = 0;
        }
        if (money.isEmpty() || amount <= 0) {
            Toast.makeText(QuanziAdapter.contextOf(actionListener.adapter), "请输入打赏的积分", Toast.LENGTH_SHORT).show();
            return;
        }
        QuanziAdapter.tipDialogOf(actionListener.adapter).dismiss();
        QuanziAdapter.showPayDialog(actionListener.adapter, actionListener.position, money);
    }
}
