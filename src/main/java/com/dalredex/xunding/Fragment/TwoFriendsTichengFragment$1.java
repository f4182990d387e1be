package com.dalredex.xunding.Fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * Response callback for this fragment's paged request.
 */
class TwoFriendsTichengFragment$1
  extends RequestCallBack<String>
{
  /**
   * The fragment the result updates through its access$ methods.
   */
  final TwoFriendsTichengFragment this$0;

  static {
    // Binds the native method bodies of this class
    fixHelper.fixfunc(new int[]{20680, 20681});
    // Never true; only keeps a reference to Exists0
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  TwoFriendsTichengFragment$1(TwoFriendsTichengFragment fragment) {
    this.this$0 = fragment;
  }
  
  @Override
  public native void onFailure(HttpException error, String msg);
  
  @Override
  public native void onSuccess(ResponseInfo<String> responseInfo);
}
