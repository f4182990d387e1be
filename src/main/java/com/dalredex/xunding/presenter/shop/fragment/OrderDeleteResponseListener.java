/*
 * On a successful delete reply, it shows the server's message, removes the order from the
 * fragment's list at the stored position, redraws the list and closes the dialog.
 */
package com.dalredex.xunding.presenter.shop.fragment;

import android.widget.Toast;

import com.dalredex.xunding.utils.NetUtils;

class OrderDeleteResponseListener implements NetUtils.IResponseListener<NetUtils.BaseMsgResonse> {
   OrderDeleteResponseListener(OrderDeleteClickListener deleteListener) {
      this.deleteListener = deleteListener;
   }

   final OrderDeleteClickListener deleteListener;


   
   @Override public void onSuccess(NetUtils.BaseMsgResonse response) {
      Toast.makeText(deleteListener.adapter.getContext(), response.getReturn_msg(), Toast.LENGTH_SHORT).show();
      ShopOrderManagerListFragment2 fragment = deleteListener.adapter.getFragment();
      // Removal is by index. The list must therefore not change between opening the dialog and
      // this reply; otherwise a different order would be removed.
      ShopOrderManagerListFragment2.getLists(fragment).remove(deleteListener.position);
      ShopOrderManagerListFragment2.getMyShangpinAdapter(fragment).notifyDataSetChanged();
      deleteListener.alertDialog.dismiss();
   }
}
