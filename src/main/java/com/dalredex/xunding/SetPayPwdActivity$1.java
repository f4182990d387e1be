/*
 * Handles the server reply to the pay-password request sent by SetPayPwdActivity.updatePayPwd. A
 * failed request or a reply that is not JSON shows a network error toast. Otherwise the reply's
 * msg is always shown, and a success code also records locally that a pay password now exists and
 * closes the screen.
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
import com.dalredex.xunding.utils.SharePrefrenceUtil;

class SetPayPwdActivity$1 extends RequestCallBack<String> {
   final SetPayPwdActivity this$0;

   static {
      fixHelper.fixfunc(new int[]{15907, 15908});
      if (Build.VERSION.SDK_INT <= 0) {
         Exists0.class.toString();
      }
   }

   SetPayPwdActivity$1(SetPayPwdActivity activity) {
      this.this$0 = activity;
   }

   @Override
   public void onFailure(HttpException error, String msg) {
       Toast.makeText(SetPayPwdActivity.access$000(this$0), "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
   }

   @Override
   public void onSuccess(ResponseInfo<String> responseInfo) {
       Activity context = SetPayPwdActivity.access$000(this$0);
       try {
           JSONObject obj = new JSONObject(responseInfo.result);
           Toast.makeText(context, obj.optString("msg"), Toast.LENGTH_SHORT).show();
           if (obj.optInt("code") == NetUtils.SUCCES_CODE) {
               // Marking the password as set makes SetPayPwdActivity open in change mode, with the
               // old-password field shown, the next time it is opened.
               SharePrefrenceUtil.setUserPwd(1);
               context.finish();
           }
       } catch (Exception e) {
           Toast.makeText(context, "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
       }
   }
}
