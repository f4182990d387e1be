/*
 * Handles the reply to the verification-code request from getCode, which made get_code unclickable
 * before sending. A failure, bad JSON or a non-success code makes the button clickable again. On
 * success the server msg is shown and a HongbaoCountTimer starts on the button.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.NetUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.dalredex.xunding.view.HongbaoCountTimer;
import android.widget.Toast;
import org.json.JSONObject;
import android.widget.TextView;

class RegisterActivity$1
  extends RequestCallBack<String>
{
  final RegisterActivity this$0;

  // hands the native members to fixHelper
  static
  {
    fixHelper.fixfunc(new int[]{18989, 18990});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  RegisterActivity$1(RegisterActivity activity) { this.this$0 = activity; }
  
  public void onFailure(HttpException error, String msg) {
      // Re-enables the button so the user can request a code again after a network failure.
      RegisterActivity.access$000(this$0).setClickable(true);
      Toast.makeText(RegisterActivity.access$100(this$0), "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
  }
  
  public void onSuccess(ResponseInfo<String> responseInfo) {
      // Read once here, so both the error paths and the timer act on the same button.
      final TextView getCode = RegisterActivity.access$000(this$0);
      try {
          JSONObject obj = new JSONObject(responseInfo.result);
          // This runs before the code check, so both success and refusal show the server text.
          Toast.makeText(RegisterActivity.access$100(this$0), obj.optString("msg"), Toast.LENGTH_SHORT).show();
          if (obj.optInt("code") != NetUtils.SUCCES_CODE) {
              getCode.setClickable(true);
              return;
          }
      } catch (Exception e) {
          getCode.setClickable(true);
          return;
      }
      // 倒计时结束前按钮不可点
      new HongbaoCountTimer(getCode).start();
  }
}
