/*
 * Applies one page of the order-list reply to its fragment. Page 1 replaces the list and ends
 * pull-to-refresh; later pages append to it and end load-more. It also toggles the empty-state
 * text and whether more pages can be pulled, then hands the list back to the adapter.
 */
package com.dalredex.xunding.presenter.shop.fragment;

import android.view.View;

import com.dalredex.xunding.presenter.shop.bean.ShopOrderManagerBean;
import com.dalredex.xunding.utils.NetUtils;

class OrderListResponseListener implements NetUtils.IResponseListener<ShopOrderManagerBean> {
   final ShopOrderManagerListFragment2 fragment;

   OrderListResponseListener(ShopOrderManagerListFragment2 fragment) {
      this.fragment = fragment;
   }


   
   @Override public void onSuccess(ShopOrderManagerBean response) {
      // fragment.page is read when the reply arrives, not when the request was sent.
      if (fragment.page == 1) {
         ShopOrderManagerListFragment2.getLists(fragment).clear();
         ShopOrderManagerListFragment2.getXlvView(fragment).stopRefresh();
      } else {
         ShopOrderManagerListFragment2.getXlvView(fragment).stopLoadMore();
      }
      if (fragment.page == 1) {
         // The empty-state text depends only on row_count from the first page; later pages never
         // change it.
         if (response.getRow_count() == 0) {
            ShopOrderManagerListFragment2.getTvState(fragment).setVisibility(View.VISIBLE);
         } else {
            ShopOrderManagerListFragment2.getTvState(fragment).setVisibility(View.GONE);
         }
      }
      // A page shorter than LOADER_PAGE is treated as the last one. For example, 7 rows turn
      // load-more off and 10 rows keep it on. A null data list also turns it off.
      if (response.getData() == null || response.getData().size() < fragment.LOADER_PAGE) {
         ShopOrderManagerListFragment2.getXlvView(fragment).setPullLoadEnable(false);
      } else {
         ShopOrderManagerListFragment2.getXlvView(fragment).setPullLoadEnable(true);
      }
      if (response.getData() != null) {
         ShopOrderManagerListFragment2.getLists(fragment).addAll(response.getData());
      }
      // The adapter receives the same list object it already holds, so this mostly triggers
      // notifyDataSetChanged.
      ShopOrderManagerListFragment2.getMyShangpinAdapter(fragment).changeData(ShopOrderManagerListFragment2.getLists(fragment));
   }
}
