/*
 * Handles the shop category list requested once by ShopIndexActivity.getClassData in onCreate. The
 * reply's data value, or an empty array when it is missing, is parsed into ShopClassBean objects.
 * These refill classData in place, so it stays the same list given to ShopClassAdapter and indexed
 * by the category popup's click handler, and the adapter is then told to refresh. A failed request
 * or a reply that is not a JSON object shows the shared network error text.
 */
package com.dalredex.xunding;

import android.widget.Toast;
import com.dalredex.xunding.bean.ShopBean;
import com.dalredex.xunding.bean.ShopClassBean;
import com.dalredex.xunding.bean.LocationBean;
import com.dalredex.xunding.utils.NetUtils;
import com.google.gson.Gson;
import org.json.JSONException;
import org.json.JSONObject;
import java.util.ArrayList;
import java.util.Arrays;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class ShopIndexActivity$2 extends RequestCallBack<String> {
   final ShopIndexActivity this$0;

   static {
      fixHelper.fixfunc(new int[]{17407, 17408});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   ShopIndexActivity$2(ShopIndexActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public void onFailure(HttpException error, String msg) {
      Toast.makeText(this$0, NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
   }

   @Override
   public void onSuccess(ResponseInfo<String> responseInfo) {
      try {
         String list = new JSONObject(responseInfo.result).optString("data", "[]");
         ShopIndexActivity.access$1000(this$0).clear();
         ShopIndexActivity.access$1000(this$0).addAll(Arrays.asList(new Gson().fromJson(list, ShopClassBean[].class)));
         ShopIndexActivity.access$1600(this$0).notifyDataSetChanged();
      } catch (JSONException e) {
         Toast.makeText(this$0, NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
      }
   }
}
