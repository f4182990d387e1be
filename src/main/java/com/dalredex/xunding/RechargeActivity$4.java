package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * Second HTTP callback of RechargeActivity, separate from the third so each request has its own
 * handler.
 */
class RechargeActivity$4
  extends RequestCallBack<String>
{
  final RechargeActivity this$0;

  // hands the native members to fixHelper
  static
  {
    // Two values here, matching onFailure and onSuccess.
    fixHelper.fixfunc(new int[]{21958, 21959});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  RechargeActivity$4(RechargeActivity activity) { this.this$0 = activity; }
  
  public native void onFailure(HttpException error, String msg);
  
  public native void onSuccess(ResponseInfo<String> responseInfo);
}
