/*
 * Click listener carrying the adapter, an order id, an AlertDialog, that row's order bean and its
 * position. These are the id, position and bean that the adapter's submitDelever accepts, and
 * MyOrderAdapter$9$1 holds an instance of this class so a response handler can read them.
 */
package com.dalredex.xunding.presenter.shop.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.my.bean.MyOrderBean;
import com.dalredex.xunding.view.AlertDialog;

class ShopOrderManagerListFragment$MyOrderAdapter$9 implements android.view.View.OnClickListener {
    final AlertDialog val$alertDialog;
    final ShopOrderManagerListFragment.MyOrderAdapter this$1;
    final MyOrderBean.DataBean val$orderBean;
    final String val$oid;
    final int val$position;

    static {
        fixHelper.fixfunc(new int[]{31198, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    /**
     * Arguments arrive as id, dialog, bean, position, an order that differs from the field
     * declarations, so match by type and name when creating one.
     */
    ShopOrderManagerListFragment$MyOrderAdapter$9(ShopOrderManagerListFragment.MyOrderAdapter this$1, String oid, AlertDialog alertdialog, MyOrderBean.DataBean databean, int position) {
        
        this.this$1 = this$1;
        val$oid = oid;
        val$alertDialog = alertdialog;
        val$orderBean = databean;
        val$position = position;
    }
    
    @Override
    public native void onClick(View v);
}
