/*
 * Wired to a row's delete label. It asks the adapter to confirm deleting this order, passing the
 * order id and the order's index in the fragment's list.
 */
package com.dalredex.xunding.presenter.shop.fragment;

import android.view.View;

import com.dalredex.xunding.presenter.shop.bean.ShopOrderManagerBean;

class OrderBeanClickListener implements View.OnClickListener {
   final ShopOrderManagerListFragment2.MyOrderAdapter adapter;

   final ShopOrderManagerBean.DataBean orderBean;

   OrderBeanClickListener(ShopOrderManagerListFragment2.MyOrderAdapter adapter, ShopOrderManagerBean.DataBean orderBean) {
      this.adapter = adapter;
      this.orderBean = orderBean;
   }


   
   @Override public void onClick(View v) {
      // The index is looked up at tap time, so it matches the list as it stands when the dialog
      // opens.
      adapter.confirmDelete(orderBean.getOrder_id(),ShopOrderManagerListFragment2.getLists(adapter.getFragment()).indexOf(orderBean));
   }
}
