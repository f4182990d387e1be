package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * xUtils string request callback bound to a ShopBuyActivity; both outcomes are native.
 */
class ShopBuyActivity$1 extends RequestCallBack<String> {
   final ShopBuyActivity this$0;

   static {
      fixHelper.fixfunc(new int[]{19374, 19375});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   /**
    * Keeps the outer activity so the callbacks can reach it through accessors.
    */
   ShopBuyActivity$1(ShopBuyActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public native void onFailure(HttpException error, String msg);

   @Override
   public native void onSuccess(ResponseInfo<String> responseInfo);
}
