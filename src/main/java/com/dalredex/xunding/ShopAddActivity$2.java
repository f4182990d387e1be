/*
 * Handles the reply to the shop application posted by ShopAddActivity.submit. Transport failures
 * and replies that cannot be parsed as JSON both show the shared network error text. A parsed
 * reply always shows its msg, and only a success code closes the form.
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

class ShopAddActivity$2 extends RequestCallBack<String> {
   final ShopAddActivity this$0;

   static {
      fixHelper.fixfunc(new int[]{13579, 13580});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   ShopAddActivity$2(ShopAddActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public void onFailure(HttpException error, String msg) {
      Toast.makeText(ShopAddActivity.access$000(this$0), NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
   }

   @Override
   public void onSuccess(ResponseInfo<String> responseInfo) {
      try {
         JSONObject reply = new JSONObject(responseInfo.result);
         Toast.makeText(ShopAddActivity.access$000(this$0), reply.optString("msg"), Toast.LENGTH_SHORT).show();
         // Any other code leaves the form open with its entered values, so the user can correct
         // them and submit again.
         if (reply.optInt("code") == NetUtils.SUCCES_CODE) {
            this$0.finish();
         }
      } catch (Exception e) {
         Toast.makeText(ShopAddActivity.access$000(this$0), NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
      }
   }
}
