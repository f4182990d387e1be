package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * Another xUtils string request callback for ShopBuyActivity, separate from ShopBuyActivity$1.
 */
class ShopBuyActivity$4 extends RequestCallBack<String> {
   final ShopBuyActivity this$0;

   static {
      fixHelper.fixfunc(new int[]{19401, 19402});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   /**
    * Keeps the outer activity so the native callbacks can reach its state.
    */
   ShopBuyActivity$4(ShopBuyActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public native void onFailure(HttpException error, String msg);

   @Override
   public native void onSuccess(ResponseInfo<String> responseInfo);
}
