/*
 * Click handler for the sort popup. The tapped position itself becomes the sort code, stored in
 * paixu_id and under sort in the filter map. For example, tapping the second entry sends sort 1.
 * The label comes from the same items array the popup's ArrayAdapter shows, so it always matches
 * the tapped row. The popup then closes and a new shop-list request posts every filter, so region
 * and category choices are kept; ShopIndexActivity$7 shows the result.
 */
package com.dalredex.xunding;

import com.dalredex.xunding.bean.ShopClassBean;
import com.dalredex.xunding.bean.LocationBean;
import com.dalredex.xunding.utils.Default;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import java.util.Map;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.AdapterView;

import com.ali.fixHelper;

class ShopIndexActivity$5 implements AdapterView.OnItemClickListener {
   final ShopIndexActivity this$0;
   final String[] val$items;

   static {
      fixHelper.fixfunc(new int[]{19245, 1});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   ShopIndexActivity$5(ShopIndexActivity activity, String[] items) {
      this.this$0 = activity;
      this.val$items = items;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      ShopIndexActivity.access$1700(this$0).put("sort", ShopIndexActivity.access$1302(this$0, String.valueOf(position)));
      ShopIndexActivity.access$1400(this$0).setText(val$items[position]);
      ShopIndexActivity.access$1500(this$0).dismiss();
      // 按地区、分类、排序重新取商家
      RequestParams params = new RequestParams();
      for (Object e : ShopIndexActivity.access$1700(this$0).entrySet()) {
         params.addBodyParameter((String) ((Map.Entry) e).getKey(), (String) ((Map.Entry) e).getValue());
      }
      new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.shopList, params, new ShopIndexActivity$7(this$0));
   }
}
