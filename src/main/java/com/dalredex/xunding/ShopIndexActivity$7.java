package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * A further request callback for ShopIndexActivity, separate from ShopIndexActivity$6.
 */
class ShopIndexActivity$7 extends RequestCallBack<String> {
   final ShopIndexActivity this$0;

   static {
      fixHelper.fixfunc(new int[]{19196, 19197});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   /**
    * Stores the outer activity in this$0 for the native callbacks.
    */
   ShopIndexActivity$7(ShopIndexActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public native void onFailure(HttpException error, String msg);

   @Override
   public native void onSuccess(ResponseInfo<String> responseInfo);
}
