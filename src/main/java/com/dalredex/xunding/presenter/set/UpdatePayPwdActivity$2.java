package com.dalredex.xunding.presenter.set;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

 /**
  * Second request callback with the same shape as the first. Its handlers are registered under
  * their own ids.
  */
 class UpdatePayPwdActivity$2 extends RequestCallBack<String> {
         static {
             // One id for onSuccess and one for onFailure. Adding an override needs a matching id.
             fixHelper.fixfunc(new int[]{22899, 22900});
             if (Build.VERSION.SDK_INT <= 0) {
                 Exists0.class.toString();
             }
         }

         /**
          * Keeps the activity alive for as long as the request is pending.
          */
         UpdatePayPwdActivity$2(UpdatePayPwdActivity outer){this.this$0 = outer;}
         final UpdatePayPwdActivity this$0;

         @Override
         public native void onSuccess(ResponseInfo<String> responseInfo);
         @Override
         public native void onFailure(HttpException error, String msg);
     }
