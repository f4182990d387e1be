package com.dalredex.xunding.Fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * Network callback that fills ThirdFragment's list after a request.
 */
class ThirdFragment$1
  extends RequestCallBack<String>
{
  /**
   * The fragment whose list and adapter the response updates through the access$ methods.
   */
  final ThirdFragment this$0;

  static {
    // Binds the native method bodies of this class
    fixHelper.fixfunc(new int[]{20980, 20981});
    // Never true; only keeps a reference to Exists0
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  ThirdFragment$1(ThirdFragment fragment) {
    this.this$0 = fragment;
  }
  
  @Override
  public native void onFailure(HttpException error, String msg);
  
  @Override
  public native void onSuccess(ResponseInfo<String> responseInfo);
}
