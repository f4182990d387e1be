package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * xUtils string request callback for ShopIndexActivity; both outcomes are handled natively.
 */
class ShopIndexActivity$1 extends RequestCallBack<String> {
   final ShopIndexActivity this$0;

   static {
      fixHelper.fixfunc(new int[]{17478, 17479});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   /**
    * Keeps the outer activity so the callbacks can use its accessors.
    */
   ShopIndexActivity$1(ShopIndexActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public native void onFailure(HttpException error, String msg);

   @Override
   public native void onSuccess(ResponseInfo<String> responseInfo);
}
