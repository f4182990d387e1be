package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.EditText;

import com.ali.fixHelper;

/**
 * Click listener that also holds the password EditText it was created with.
 */
class ShopBuyActivity$2 implements View.OnClickListener {
   final ShopBuyActivity this$0;
   final EditText val$et_pwd;

   static {
      fixHelper.fixfunc(new int[]{19372, 1});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   /**
    * Both references are fixed at construction; the native onClick reads them from these fields.
    */
   ShopBuyActivity$2(ShopBuyActivity activity, EditText etPwd) {
      this.this$0 = activity;
      this.val$et_pwd = etPwd;
   }

   @Override
   public native void onClick(View view);
}
