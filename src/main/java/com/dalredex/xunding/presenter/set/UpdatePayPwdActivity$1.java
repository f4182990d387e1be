/*
 * Response handler for the original-password check sent by updatePayPwd. It parses the body as
 * JSON and stops with a toast of the server's msg when code is not the success code. It stops with
 * a generic network message when parsing fails or the request fails. Only a successful check
 * reaches access$100, which sends the second request that sets the new password.
 */
package com.dalredex.xunding.presenter.set;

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

 class UpdatePayPwdActivity$1 extends RequestCallBack<String> {
         static {
             fixHelper.fixfunc(new int[]{22870, 22871});
             if (Build.VERSION.SDK_INT <= 0) {
                 Exists0.class.toString();
             }
         }

         UpdatePayPwdActivity$1(UpdatePayPwdActivity outer){ this.this$0 = outer;}

         final UpdatePayPwdActivity this$0;
         @Override
         public void onSuccess(ResponseInfo<String> responseInfo) {
             try {
                 // A body that is not a JSON object throws here and takes the catch branch.
                 JSONObject obj = new JSONObject(responseInfo.result);
                 // optInt yields 0 when "code" is missing or not numeric, so such a body is judged
                 // by comparing 0 with the success code.
                 if (obj.optInt("code") != NetUtils.SUCCES_CODE) {
                     Toast.makeText(UpdatePayPwdActivity.access$000(this$0), obj.optString("msg"), Toast.LENGTH_SHORT).show();
                     return;
                 }
             } catch (Exception e) {
                 Toast.makeText(UpdatePayPwdActivity.access$000(this$0), "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
                 return;
             }
             // Kept outside the try, so an exception thrown while sending the second request is
             // not reported as a network error.
             UpdatePayPwdActivity.access$100(this$0);
         }
         @Override
         public void onFailure(HttpException error, String msg) {
             // A transport failure shows the same message as an unreadable response.
             Toast.makeText(UpdatePayPwdActivity.access$000(this$0), "网络异常，请稍后重试", Toast.LENGTH_SHORT).show();
         }
     }
