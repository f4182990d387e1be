package com.dalredex.xunding.Fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * Response handler for the friend list request, one per request.
 */
class ThreeFriendsFragment$1
  extends RequestCallBack<String>
{
  /**
   * The fragment whose data and list view the response updates.
   */
  final ThreeFriendsFragment this$0;

  static {
    // Binds the native method bodies of this class
    fixHelper.fixfunc(new int[]{22419, 22420});
    // Never true; only keeps a reference to Exists0
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  ThreeFriendsFragment$1(ThreeFriendsFragment fragment) {
    this.this$0 = fragment;
  }
  
  @Override
  public native void onFailure(HttpException error, String msg);
  
  @Override
  public native void onSuccess(ResponseInfo<String> responseInfo);
}
