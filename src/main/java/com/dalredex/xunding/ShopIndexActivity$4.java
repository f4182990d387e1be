package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * Another item click listener for ShopIndexActivity, separate from ShopIndexActivity$3.
 */
class ShopIndexActivity$4 implements AdapterView.OnItemClickListener {
   final ShopIndexActivity this$0;

   static {
      fixHelper.fixfunc(new int[]{19260, 1});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   /**
    * Stores the outer activity for use in the native onItemClick.
    */
   ShopIndexActivity$4(ShopIndexActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public native void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
