package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * HTTP callback for one of the two requests this screen sends.
 */
class RegisterActivity$1
  extends RequestCallBack<String>
{
  final RegisterActivity this$0;

  // hands the native members to fixHelper
  static
  {
    // Two values here, matching the native callbacks below.
    fixHelper.fixfunc(new int[]{18989, 18990});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  /**
   * Holds the activity so results can reach get_code and context through the access methods.
   */
  RegisterActivity$1(RegisterActivity activity) { this.this$0 = activity; }
  
  public native void onFailure(HttpException error, String msg);
  
  public native void onSuccess(ResponseInfo<String> responseInfo);
}
