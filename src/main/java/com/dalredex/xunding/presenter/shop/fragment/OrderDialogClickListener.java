/*
 * Acts as the delete dialog's negative button: it only dismisses the dialog and leaves the order
 * and the list unchanged. The adapter field is held but never read.
 */
package com.dalredex.xunding.presenter.shop.fragment;

import android.view.View;

import com.dalredex.xunding.view.AlertDialog;

class OrderDialogClickListener implements View.OnClickListener {
   final ShopOrderManagerListFragment2.MyOrderAdapter adapter;

   final AlertDialog alertDialog;

   OrderDialogClickListener(ShopOrderManagerListFragment2.MyOrderAdapter adapter, AlertDialog alertDialog) {
      this.adapter = adapter;
      this.alertDialog = alertDialog;
   }


   
   @Override public void onClick(View v) {
      alertDialog.dismiss();
   }
}
