package com.dalredex.xunding.Fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * Response callback for the paged list request.
 */
class ThreeFriendsTichengFragment$1
  extends RequestCallBack<String>
{
  /**
   * The fragment whose list view, data and adapter are updated on a result.
   */
  final ThreeFriendsTichengFragment this$0;

  static {
    // Binds the native method bodies of this class
    fixHelper.fixfunc(new int[]{15470, 15471});
    // Never true; only keeps a reference to Exists0
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  ThreeFriendsTichengFragment$1(ThreeFriendsTichengFragment fragment) {
    this.this$0 = fragment;
  }
  
  @Override
  public native void onFailure(HttpException error, String msg);
  
  @Override
  public native void onSuccess(ResponseInfo<String> responseInfo);
}
