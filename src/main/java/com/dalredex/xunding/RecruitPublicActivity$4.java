package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * HTTP callback for a request from RecruitPublicActivity; both results are handled natively.
 */
class RecruitPublicActivity$4
  extends RequestCallBack<String>
{
  final RecruitPublicActivity this$0;

  // hands the native members to fixHelper
  static
  {
    // Two values here, matching onFailure and onSuccess.
    fixHelper.fixfunc(new int[]{27115, 27116});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  RecruitPublicActivity$4(RecruitPublicActivity activity) { this.this$0 = activity; }
  
  public native void onFailure(HttpException error, String msg);
  
  public native void onSuccess(ResponseInfo<String> responseInfo);
}
