/*
 * Confirm-button listener for the delete dialog: it closes the dialog and posts a delete request
 * for one order with the user's token and the order's oid, keeping the row index for the reply
 * handler.
 */
package com.dalredex.xunding.presenter.my.fragment;

import a.does.not.Exists0;

import android.os.Build;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import java.util.HashMap;
import java.util.Map;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.view.AlertDialog;

class OrderListFragment$MyOrderAdapter$5 implements View.OnClickListener {
    final OrderListFragment.MyOrderAdapter this$1;
    final AlertDialog val$alertDialog;
    final String val$oid;
    final int val$position;

    static {
        fixHelper.fixfunc(new int[]{21472, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OrderListFragment$MyOrderAdapter$5(OrderListFragment.MyOrderAdapter myOrderAdapter, String str, AlertDialog alertDialog, int i) {
        this.this$1 = myOrderAdapter;
        this.val$oid = str;
        this.val$alertDialog = alertDialog;
        this.val$position = i;
    }

    @Override
    public void onClick(View v) {
        // The dialog is dismissed before the request is sent, so it closes even if the request
        // later fails.
        val$alertDialog.dismiss();
        Map<String, String> params = new HashMap<>();
        params.put("token", SharePrefrenceUtil.getUserToken());
        params.put("oid", val$oid);
        // The reply is parsed as BaseMsgResonse and handed to the $5$1 handler, which reads
        // val$position from this listener to remove the matching row.
        NetUtils.getInstance().post(Default.deleteOrder, params, NetUtils.BaseMsgResonse.class, new OrderListFragment$MyOrderAdapter$5$1(this), null);
    }
}
