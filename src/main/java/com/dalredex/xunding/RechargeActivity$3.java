/*
 * Handles the reply to the create-order request that RechargeActivity.recharge sends. A network
 * failure shows the shared error toast. A reply whose code equals NetUtils.SUCCES_CODE passes its
 * data object to alyPay, which starts the order-status query. Any other code shows the server's
 * msg text.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import android.widget.Toast;
import com.dalredex.xunding.utils.NetUtils;
import org.json.JSONException;
import org.json.JSONObject;

class RechargeActivity$3
  extends RequestCallBack<String>
{
  final RechargeActivity this$0;

  // hands the native members to fixHelper
  static
  {
    fixHelper.fixfunc(new int[]{22082, 22083});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  RechargeActivity$3(RechargeActivity activity) { this.this$0 = activity; }
  
  public void onFailure(HttpException error, String msg) {
      Toast.makeText(RechargeActivity.access$000(this$0), NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
  }
  
  public void onSuccess(ResponseInfo<String> responseInfo) {
      try {
          // A body that is not a JSON object throws here and lands in the catch below, so the user
          // sees the same generic error as for a network failure.
          JSONObject json = new JSONObject(responseInfo.result);
          if (json.optInt("code") == NetUtils.SUCCES_CODE) {
              // getJSONObject throws when data is missing or is not an object, and that case is
              // caught below as well.
              RechargeActivity.access$300(this$0, json.getJSONObject("data"));
          } else {
              Toast.makeText(RechargeActivity.access$000(this$0), json.optString("msg"), Toast.LENGTH_SHORT).show();
          }
      } catch (JSONException e) {
          Toast.makeText(RechargeActivity.access$000(this$0), NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
      }
  }
}
