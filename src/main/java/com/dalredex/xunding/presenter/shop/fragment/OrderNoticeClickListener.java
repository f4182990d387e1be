/*
 * Bound to the reminder action of an order waiting for shipment. It opens the reminder screen with
 * the order id as "oid" and the bought quantity as "num".
 */
package com.dalredex.xunding.presenter.shop.fragment;

import android.content.Intent;
import android.view.View;

import com.dalredex.xunding.presenter.shop.ShopMyOrderRemindActivity;
import com.dalredex.xunding.presenter.shop.bean.ShopOrderManagerBean;

class OrderNoticeClickListener implements View.OnClickListener {
   final ShopOrderManagerListFragment2.MyOrderAdapter adapter;

   final ShopOrderManagerBean.DataBean orderBean;

   OrderNoticeClickListener(ShopOrderManagerListFragment2.MyOrderAdapter adapter, ShopOrderManagerBean.DataBean orderBean) {
      this.adapter = adapter;
      this.orderBean = orderBean;
   }


   
   @Override public void onClick(View v) {
      Intent intent = new Intent(adapter.getContext(),
                                              ShopMyOrderRemindActivity.class);
      // Both values are read from the bean captured at bind time, not reloaded from the server.
      intent.putExtra("oid", orderBean.getOrder_id());
      intent.putExtra("num", orderBean.getBuy_count());
      adapter.getContext().startActivity(intent);
   }
}
