package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * HTTP callback that may swap data and refresh the adapter through the access methods.
 */
class RecordActivity$2
  extends RequestCallBack<String>
{
  final RecordActivity this$0;

  // hands the native members to fixHelper
  static
  {
    // Two values here, matching the two native callbacks.
    fixHelper.fixfunc(new int[]{21760, 21761});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  RecordActivity$2(RecordActivity activity) { this.this$0 = activity; }
  
  public native void onFailure(HttpException error, String msg);
  
  public native void onSuccess(ResponseInfo<String> responseInfo);
}
