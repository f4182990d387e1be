/*
 * Click handler for the category popup. The tapped position indexes classData, the list given to
 * ShopClassAdapter. The category's id is stored in fenlei_id and under class in the shared filter
 * map, its class name replaces the category label, and the popup closes. A new shop-list request
 * then posts every filter in the map, so an earlier region or sort choice is kept, and
 * ShopIndexActivity$7 shows the result.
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

class ShopIndexActivity$4 implements AdapterView.OnItemClickListener {
   final ShopIndexActivity this$0;

   static {
      fixHelper.fixfunc(new int[]{19260, 1});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   ShopIndexActivity$4(ShopIndexActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
      ShopClassBean bean = (ShopClassBean) ShopIndexActivity.access$1000(this$0).get(position);
      ShopIndexActivity.access$1700(this$0).put("class", ShopIndexActivity.access$902(this$0, bean.getId()));
      ShopIndexActivity.access$1100(this$0).setText(bean.getClass_name());
      ShopIndexActivity.access$1200(this$0).dismiss();
      // 按地区、分类、排序重新取商家
      RequestParams params = new RequestParams();
      for (Object e : ShopIndexActivity.access$1700(this$0).entrySet()) {
         params.addBodyParameter((String) ((Map.Entry) e).getKey(), (String) ((Map.Entry) e).getValue());
      }
      new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.shopList, params, new ShopIndexActivity$7(this$0));
   }
}
