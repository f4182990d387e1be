package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

/**
 * Item click listener that also keeps the items array it was built with.
 */
class ShopIndexActivity$5 implements AdapterView.OnItemClickListener {
   final ShopIndexActivity this$0;
   final String[] val$items;

   static {
      fixHelper.fixfunc(new int[]{19245, 1});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   /**
    * The items array is stored as passed in; the position given to onItemClick is not checked
    * against its length here.
    */
   ShopIndexActivity$5(ShopIndexActivity activity, String[] items) {
      this.this$0 = activity;
      this.val$items = items;
   }

   @Override
   public native void onItemClick(AdapterView<?> parent, View view, int position, long id);
}
