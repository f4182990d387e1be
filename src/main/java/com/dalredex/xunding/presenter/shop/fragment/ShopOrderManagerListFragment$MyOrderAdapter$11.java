/*
 * Click listener carrying an order id, an AlertDialog and a row position along with the adapter.
 * The id and position are the same pair of values that the adapter's cancelOrder and submitDelete
 * take, and MyOrderAdapter$11$1 keeps a reference of this type.
 */
package com.dalredex.xunding.presenter.shop.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.view.AlertDialog;

class ShopOrderManagerListFragment$MyOrderAdapter$11 implements android.view.View.OnClickListener {
    final AlertDialog val$alertDialog;
    final ShopOrderManagerListFragment.MyOrderAdapter this$1;
    final String val$oid;
    final int val$position;

    static {
        fixHelper.fixfunc(new int[]{15776, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    /**
     * Arguments arrive as id, dialog, position, which differs from the order the fields are
     * declared in.
     */
    ShopOrderManagerListFragment$MyOrderAdapter$11(ShopOrderManagerListFragment.MyOrderAdapter this$1, String oid, AlertDialog alertdialog, int position) {
        
        this.this$1 = this$1;
        val$oid = oid;
        val$alertDialog = alertdialog;
        val$position = position;
    }
    
    @Override
    public native void onClick(View v);
}
