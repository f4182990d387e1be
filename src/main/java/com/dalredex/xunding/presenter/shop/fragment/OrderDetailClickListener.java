/*
 * Opens the order detail screen for a tapped row. It passes the whole order bean, its refund flag
 * and its order id as extras.
 */
package com.dalredex.xunding.presenter.shop.fragment;

import android.content.Intent;
import android.view.View;

import com.dalredex.xunding.presenter.shop.ShopOrderDetailActivity;
import com.dalredex.xunding.presenter.shop.bean.ShopOrderManagerBean;

class OrderDetailClickListener implements View.OnClickListener {
   final ShopOrderManagerListFragment2.MyOrderAdapter adapter;

   final ShopOrderManagerBean.DataBean orderBean;

   OrderDetailClickListener(ShopOrderManagerListFragment2.MyOrderAdapter adapter, ShopOrderManagerBean.DataBean orderBean) {
      this.adapter = adapter;
      this.orderBean = orderBean;
   }


   
   @Override public void onClick(View v) {
      Intent intent = new Intent(adapter.getContext(), ShopOrderDetailActivity.class);
      // This putExtra overload only accepts a Serializable or Parcelable value, so DataBean must
      // be one of these.
      intent.putExtra("orderBean", orderBean);
      intent.putExtra("is_refund", orderBean.getIs_refund());
      intent.putExtra("oid", orderBean.getOrder_id());
      // With FLAG_ACTIVITY_REORDER_TO_FRONT, an existing ShopOrderDetailActivity in the task is
      // brought forward instead of a new one being started. That instance gets these extras
      // through onNewIntent, not getIntent.
      intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
      adapter.getContext().startActivity(intent);
   }
}
