package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * A second request callback for ShopIndexActivity, kept separate from ShopIndexActivity$1.
 */
class ShopIndexActivity$2 extends RequestCallBack<String> {
   final ShopIndexActivity this$0;

   static {
      fixHelper.fixfunc(new int[]{17407, 17408});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   /**
    * Stores the outer activity in this$0 for the native callbacks.
    */
   ShopIndexActivity$2(ShopIndexActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public native void onFailure(HttpException error, String msg);

   @Override
   public native void onSuccess(ResponseInfo<String> responseInfo);
}
