/*
 * Applies a goods-list reply to ShopRecyclerViewFragment. It replaces the fragment's list and the
 * adapter's list, copies the paid totals onto the host activity when the first page arrives, and
 * then closes the loading dialog.
 */
package com.dalredex.xunding.presenter.shop.fragment;

import com.dalredex.xunding.presenter.shop.bean.ShopListBean;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.view.LoaddingDialog;

class ShopListResponseListener implements NetUtils.IResponseListener<ShopListBean> {
   final ShopRecyclerViewFragment fragment;
   final LoaddingDialog loadingDialog;

   ShopListResponseListener(ShopRecyclerViewFragment fragment, LoaddingDialog loadingDialog) {
      this.fragment = fragment;
      this.loadingDialog = loadingDialog;
   }


   
   @Override public void onSuccess(ShopListBean response) {
      if (response.getData() != null) {
         // The cast succeeds only if getData returns an ArrayList at runtime; any other List type
         // throws ClassCastException.
         fragment.mList = (java.util.ArrayList<com.dalredex.xunding.bean.ShopBean>) response.getData();
         fragment.myAdapter.setList(response.getData());
         if(fragment.simplePage==1){
            // The paid counts are stored on the activity because each row's top tag reads them
            // from there when it is drawn.
            fragment.context.totle_paid=response.getPaid_count();
            fragment.context.totle_back_paid=response.getAvail_paid_count();
         }
      }
      // The dialog closes whether or not the reply carried data.
      if (loadingDialog != null)
         loadingDialog.dismiss();
   }
}
