package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * xUtils string request callback tied to a ShopAddActivity; both outcomes are handled natively.
 */
class ShopAddActivity$2 extends RequestCallBack<String> {
   final ShopAddActivity this$0;

   static {
      fixHelper.fixfunc(new int[]{13579, 13580});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   /**
    * Saves the outer activity so the callbacks can reach its fields through accessors.
    */
   ShopAddActivity$2(ShopAddActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public native void onFailure(HttpException error, String msg);

   @Override
   public native void onSuccess(ResponseInfo<String> responseInfo);
}
