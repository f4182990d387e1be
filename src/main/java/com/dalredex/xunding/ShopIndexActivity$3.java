package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * List item click listener for a ShopIndexActivity; the handling is native.
 */
class ShopIndexActivity$3 implements AdapterView.OnItemClickListener {
   final ShopIndexActivity this$0;

   static {
      fixHelper.fixfunc(new int[]{19356, 1});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   /**
    * Saves the outer activity so the native handler can reach its popups and ids.
    */
   ShopIndexActivity$3(ShopIndexActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public native void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
