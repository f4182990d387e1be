package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * Callback for one HTTP request, returning a String body. Failure and success are both native, and
 * exactly one of them is called per request.
 */
class ShareDetailsActivity$23 extends RequestCallBack<String>
{
  final ShareDetailsActivity this$0;

  static
  {
    // Both ids are registered together at class load, so neither outcome can arrive first.
    fixHelper.fixfunc(new int[]{13552, 13553});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  ShareDetailsActivity$23(ShareDetailsActivity activity)
  {
    this.this$0 = activity;
  }

  public native void onFailure(HttpException error, String message);

  public native void onSuccess(ResponseInfo<String> responseInfo);
}
