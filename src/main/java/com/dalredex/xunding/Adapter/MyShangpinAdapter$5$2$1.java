package com.dalredex.xunding.Adapter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.NetUtils;

/**
 * Handles the reply to a request made from the dialog. The token and gid are captured when the
 * request is sent.
 */
class MyShangpinAdapter$5$2$1
  implements NetUtils.IResponseListener
{
  final MyShangpinAdapter$5$2 this$2;
  final String val$token;
  /**
   * String id captured with the request, separate from the int id of the outer handler.
   */
  final String val$gid;

  static
  {
    fixHelper.fixfunc(new int[] { 30186, 30187 });
    if (Build.VERSION.SDK_INT <= 0)
    {
      Exists0.class.toString();
    }
  }

  MyShangpinAdapter$5$2$1(MyShangpinAdapter$5$2 listener, String token, String gid)
  {
    this.this$2 = listener;
    this.val$token = token;
    this.val$gid = gid;
  }

  public native void onSuccess(NetUtils.BaseResponse response);

  /**
   * Generic listener entry point. It is expected to forward to the typed BaseResponse overload.
   */
  @Override
  public native void onSuccess(Object response);
}
