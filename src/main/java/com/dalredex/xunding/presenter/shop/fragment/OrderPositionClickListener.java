/*
 * Bound to the price-change action of a refund-free order. It opens the price-update screen with
 * only the order id as the "oid" extra; the stored position is not used when clicked.
 */
package com.dalredex.xunding.presenter.shop.fragment;

import android.content.Intent;
import android.view.View;

import com.dalredex.xunding.presenter.shop.ShopUpdateOrderPriceActivity;
import com.dalredex.xunding.presenter.shop.bean.ShopOrderManagerBean;

class OrderPositionClickListener implements View.OnClickListener {
   final ShopOrderManagerListFragment2.MyOrderAdapter adapter;

   final ShopOrderManagerBean.DataBean orderBean;
   final int position;

   OrderPositionClickListener(ShopOrderManagerListFragment2.MyOrderAdapter adapter, ShopOrderManagerBean.DataBean orderBean,
         int position) {
      this.adapter = adapter;
      this.orderBean = orderBean;
      this.position = position;
   }


   
   /**
    * Nothing here waits for a result. The list reloads only if an ACTION_SHOP_UPDATE_ORDER message
    * later reaches the fragment through EventBus.
    */
   @Override public void onClick(View v) {
      Intent intent = new Intent(adapter.getContext(),
            ShopUpdateOrderPriceActivity.class);
      intent.putExtra("oid", orderBean.getOrder_id());
      adapter.getContext().startActivity(intent);
   }
}
