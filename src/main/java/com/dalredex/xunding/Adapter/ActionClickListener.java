/*
 * Opens the tip-amount dialog for one row of QuanziAdapter when that row's tip view is tapped. Its
 * left button goes to CancelClickListener and its right button goes to ConfirmClickListener, which
 * also gets the amount field.
 */
package com.dalredex.xunding.Adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import android.app.Dialog;
import android.widget.EditText;

import com.dalredex.xunding.R;

class ActionClickListener implements View.OnClickListener {
    final QuanziAdapter adapter;
    final int position;

    static {
        fixHelper.fixfunc(new int[]{15846, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ActionClickListener(QuanziAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        // 打赏：先输入积分数
        Dialog dialog = new Dialog(QuanziAdapter.contextOf(adapter));
        dialog.setContentView(R.layout.dialog_dashang);
        EditText et = (EditText) dialog.findViewById(R.id.et_money);
        dialog.findViewById(R.id.left_bt).setOnClickListener(new CancelClickListener(this));
        dialog.findViewById(R.id.right_bt).setOnClickListener(new ConfirmClickListener(this, et));
        // The dialog must be stored before any button can be tapped, because both button listeners
        // dismiss it through tipDialogOf; each tap replaces the dialog stored before.
        QuanziAdapter.setTipDialog(adapter, dialog);
        dialog.show();
    }
}
