/*
 * Handles the shop-list reply for requests sent after a region, category or sort choice in
 * ShopIndexActivity$3, $4 and $5. Gson parses the reply's data value into ShopBean objects. These
 * are wrapped in a new ArrayList that replaces the activity's data field, and that new list is
 * handed to the adapter through changeData. A missing data key counts as an empty list. A failed
 * request or any parsing error shows the shared network error text and leaves the shown list
 * unchanged.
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

class ShopIndexActivity$7 extends RequestCallBack<String> {
   final ShopIndexActivity this$0;

   static {
      fixHelper.fixfunc(new int[]{19196, 19197});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   ShopIndexActivity$7(ShopIndexActivity activity) {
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
         ShopIndexActivity.access$002(this$0, new ArrayList<ShopBean>(Arrays.asList(new Gson().fromJson(list, ShopBean[].class))));
         ShopIndexActivity.access$100(this$0).changeData(ShopIndexActivity.access$000(this$0));
      } catch (Exception e) {
         Toast.makeText(this$0, NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
      }
   }
}
