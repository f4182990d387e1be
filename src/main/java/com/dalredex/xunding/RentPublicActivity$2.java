package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * String response callback for an xUtils HTTP request. Both outcomes are native, and its nested
 * listeners reach the activity through this$0.
 */
class RentPublicActivity$2
  extends RequestCallBack<String>
{
  final RentPublicActivity this$0;

  static {
    fixHelper.fixfunc(new int[]{16957, 16958});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  /**
   * The superclass constructor runs before this$0 is set, so the activity reference is not yet
   * available inside super().
   */
  RentPublicActivity$2(RentPublicActivity activity) {
    super();
    this.this$0 = activity;
  }

  @Override
  public native void onFailure(HttpException error, String msg);

  @Override
  public native void onSuccess(ResponseInfo<String> responseInfo);
}
