/*
 * Click listener for a control tied to an AlertDialog from the order adapter. It stores only the
 * adapter and that dialog, so unlike the row listeners it carries no order bean, id or position.
 */
package com.dalredex.xunding.presenter.shop.fragment;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.view.AlertDialog;

class ShopOrderManagerListFragment$MyOrderAdapter$10 implements android.view.View.OnClickListener {
    final AlertDialog val$alertDialog;
    final ShopOrderManagerListFragment.MyOrderAdapter this$1;

    static {
        fixHelper.fixfunc(new int[]{15801, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }
    
    /**
     * Each instance is bound to one dialog, so a new listener is needed for each dialog shown.
     */
    ShopOrderManagerListFragment$MyOrderAdapter$10(ShopOrderManagerListFragment.MyOrderAdapter this$1, AlertDialog alertdialog) {
        
        this.this$1 = this$1;
        val$alertDialog = alertdialog;
    }
    
    @Override
    public native void onClick(View v);
}
