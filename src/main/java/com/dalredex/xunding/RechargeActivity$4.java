/*
 * Handles the order-status query that httpYun sends, the second step of a recharge. The server's
 * msg is shown for every parsed reply. The recharge screen closes only when code equals
 * NetUtils.SUCCES_CODE. A failed request or an unparseable body shows the generic error instead.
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

class RechargeActivity$4
  extends RequestCallBack<String>
{
  final RechargeActivity this$0;

  // hands the native members to fixHelper
  static
  {
    fixHelper.fixfunc(new int[]{21958, 21959});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  RechargeActivity$4(RechargeActivity activity) { this.this$0 = activity; }
  
  public void onFailure(HttpException error, String msg) {
      Toast.makeText(RechargeActivity.access$000(this$0), NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
  }
  
  public void onSuccess(ResponseInfo<String> responseInfo) {
      try {
          JSONObject json = new JSONObject(responseInfo.result);
          // This runs before the code check, so both success and refusal show the server text.
          // optString gives an empty string when msg is absent.
          Toast.makeText(RechargeActivity.access$000(this$0), json.optString("msg"), Toast.LENGTH_SHORT).show();
          if (json.optInt("code") == NetUtils.SUCCES_CODE) {
              // Closes the screen through the context field, which onCreate sets to the activity
              // itself.
              RechargeActivity.access$000(this$0).finish();
          }
      } catch (JSONException e) {
          Toast.makeText(RechargeActivity.access$000(this$0), NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
      }
  }
}
