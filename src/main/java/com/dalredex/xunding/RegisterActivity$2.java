/*
 * Handles the registration reply from register, which disabled the register button before sending.
 * Each outcome first enables the button again. A parsed reply shows the server msg and finishes
 * the screen only when code equals NetUtils.SUCCES_CODE. A failure or bad JSON shows the network
 * error text.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.NetUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import android.app.Activity;
import android.widget.Toast;
import org.json.JSONObject;

class RegisterActivity$2
  extends RequestCallBack<String>
{
  final RegisterActivity this$0;

  // hands the native members to fixHelper
  static
  {
    fixHelper.fixfunc(new int[]{18480, 18481});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  RegisterActivity$2(RegisterActivity activity) { this.this$0 = activity; }
  
  public void onFailure(HttpException error, String msg) {
      Activity context = RegisterActivity.access$100(this$0);
      // Finds the button by id in the activity's view tree instead of through a field accessor.
      context.findViewById(R.id.btn_reg).setEnabled(true);
      Toast.makeText(context, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
  }
  
  public void onSuccess(ResponseInfo<String> responseInfo) {
      Activity context = RegisterActivity.access$100(this$0);
      // Enabled before parsing, so every outcome, bad JSON included, leaves the button usable.
      context.findViewById(R.id.btn_reg).setEnabled(true);
      try {
          JSONObject obj = new JSONObject(responseInfo.result);
          Toast.makeText(context, obj.optString("msg"), Toast.LENGTH_SHORT).show();
          if (obj.optInt("code") == NetUtils.SUCCES_CODE) {
              // A successful registration closes the screen and returns to whatever screen opened
              // it.
              context.finish();
          }
      } catch (Exception e) {
          Toast.makeText(context, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
      }
  }
}
