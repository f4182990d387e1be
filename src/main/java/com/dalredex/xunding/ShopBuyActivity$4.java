/*
 * Handles the reply to the purchase posted by ShopBuyActivity.buy. Network failures and unparsable
 * replies show the shared error text. A parsed reply always shows its msg, and a success code
 * closes the order screen.
 */
package com.dalredex.xunding;

import android.widget.Toast;
import com.dalredex.xunding.utils.NetUtils;
import org.json.JSONObject;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class ShopBuyActivity$4 extends RequestCallBack<String> {
   final ShopBuyActivity this$0;

   static {
      fixHelper.fixfunc(new int[]{19401, 19402});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   ShopBuyActivity$4(ShopBuyActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public void onFailure(HttpException error, String msg) {
      Toast.makeText(ShopBuyActivity.access$200(this$0), NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
   }

   @Override
   public void onSuccess(ResponseInfo<String> responseInfo) {
      try {
         JSONObject reply = new JSONObject(responseInfo.result);
         Toast.makeText(ShopBuyActivity.access$200(this$0), reply.optString("msg"), Toast.LENGTH_SHORT).show();
         // On any other code the screen stays open with the address and coupon kept, so the user
         // can open the pay dialog again.
         if (reply.optInt("code") == NetUtils.SUCCES_CODE) {
            this$0.finish();
         }
      } catch (Exception e) {
         Toast.makeText(ShopBuyActivity.access$200(this$0), NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
      }
   }
}
