/*
 * Handles the default-address lookup started by ShopBuyActivity.obtainAddressState. It writes the
 * activity's address label through the access methods. When it takes the server's default, it also
 * writes the address field and addressId.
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

class ShopBuyActivity$1 extends RequestCallBack<String> {
   final ShopBuyActivity this$0;

   static {
      fixHelper.fixfunc(new int[]{19374, 19375});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   ShopBuyActivity$1(ShopBuyActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public void onFailure(HttpException error, String msg) {
      // 取不到默认地址时由用户自己选
      if (ShopBuyActivity.access$000(this$0).isEmpty()) {
         ShopBuyActivity.access$100(this$0).setText("请选择收货地址");
      }
   }

   @Override
   public void onSuccess(ResponseInfo<String> responseInfo) {
      JSONObject data = null;
      try {
         data = new JSONObject(responseInfo.result).optJSONObject("data");
      } catch (Exception e) {
         // 非 JSON 的回复当作没有默认地址
      }
      // The label keeps the current address when no default arrived or when the user already
      // picked one (canOnResume is false after a pick). With no address at all, the prompt is
      // shown instead.
      if (data == null || !this$0.canOnResume) {
         ShopBuyActivity.access$100(this$0).setText(ShopBuyActivity.access$000(this$0).isEmpty() ? "请选择收货地址" : ShopBuyActivity.access$000(this$0));
         return;
      }
      this$0.addressId = data.optString("id");
      // access$002 stores the address and returns it, so the label and the field hold the same
      // value.
      ShopBuyActivity.access$100(this$0).setText(ShopBuyActivity.access$002(this$0, data.optString("address")));
   }
}
