/*
 * Acts as the delete dialog's positive button: it sends the order-delete request for the held id.
 * An OrderDeleteResponseListener handles the reply, reading this object's adapter, dialog and
 * position to update the list and close the dialog.
 */
package com.dalredex.xunding.presenter.shop.fragment;

import android.view.View;

import com.dalredex.xunding.net.request.ShopOrderDel;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.view.AlertDialog;

class OrderDeleteClickListener implements View.OnClickListener {
   final ShopOrderManagerListFragment2.MyOrderAdapter adapter;

   final String oid;

   final AlertDialog alertDialog;

   /**
    * The index into the fragment's list, captured when the dialog opened. The response listener
    * removes the entry at this index.
    */
   final int position;

   OrderDeleteClickListener(ShopOrderManagerListFragment2.MyOrderAdapter adapter, String oid, AlertDialog alertDialog, int position) {
      this.adapter = adapter;
      this.oid = oid;
      this.alertDialog = alertDialog;
      this.position = position;
   }


   
   @Override public void onClick(View v) {
      final ShopOrderDel shopOrderDel = new ShopOrderDel();

      NetUtils.JSONRequest(adapter.getContext(), shopOrderDel, oid,new OrderDeleteResponseListener(this));
   }
}
