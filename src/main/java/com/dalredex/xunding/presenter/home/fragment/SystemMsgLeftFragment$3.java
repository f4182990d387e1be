/*
 * Confirm-button handler of the delete dialog built in SystemMsgLeftFragment.onClick. Sending the
 * "del" status goes through submitMsgStatus, which stops with a toast if nothing is selected.
 */
package com.dalredex.xunding.presenter.home.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.view.AlertDialog;

class SystemMsgLeftFragment$3 implements View.OnClickListener {
    final SystemMsgLeftFragment this$0;
    final AlertDialog val$alertDialog;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{31106, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    SystemMsgLeftFragment$3(SystemMsgLeftFragment this$0, AlertDialog alertDialog) {
        this.this$0 = this$0;
        val$alertDialog = alertDialog;
    }

    @Override
    public void onClick(View v) {
        // 确定：删除选中的消息
        val$alertDialog.dismiss();
        this$0.submitMsgStatus("del");
    }
}
