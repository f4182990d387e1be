package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * HTTP callback for the other request, kept apart from RegisterActivity$1.
 */
class RegisterActivity$2
  extends RequestCallBack<String>
{
  final RegisterActivity this$0;

  // hands the native members to fixHelper
  static
  {
    // Two values here, matching onFailure and onSuccess.
    fixHelper.fixfunc(new int[]{18480, 18481});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  RegisterActivity$2(RegisterActivity activity) { this.this$0 = activity; }
  
  public native void onFailure(HttpException error, String msg);
  
  public native void onSuccess(ResponseInfo<String> responseInfo);
}
