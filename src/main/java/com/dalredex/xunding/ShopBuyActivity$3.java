/*
 * Back button listener for ShopBuyActivity, set in its onCreate; a tap closes the order
 * confirmation screen without placing an order.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class ShopBuyActivity$3 implements View.OnClickListener {
   final ShopBuyActivity this$0;

   static {
      fixHelper.fixfunc(new int[]{19454, 1});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   ShopBuyActivity$3(ShopBuyActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public void onClick(View view) {
      this$0.finish();
   }
}
