/*
 * Cancel-button handler of the delete dialog. It sends nothing, so the selection and multi-select
 * mode stay as they were.
 */
package com.dalredex.xunding.presenter.home.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.view.AlertDialog;

class SystemMsgLeftFragment$4 implements View.OnClickListener {
    final SystemMsgLeftFragment this$0;
    final AlertDialog val$alertDialog;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{31090, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SystemMsgLeftFragment$4(SystemMsgLeftFragment this$0, AlertDialog alertDialog) {
        this.this$0 = this$0;
        val$alertDialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        // 取消：只关闭对话框
        val$alertDialog.dismiss();
    }
}
