package com.dalredex.xunding.Fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.main.bean.MyContractBean;
import com.dalredex.xunding.utils.NetUtils;

/**
 * Listener for the contact request. It has a typed onSuccess overload plus the interface's Object
 * form.
 */
class TwoFriendsFragment$1 implements NetUtils.IResponseListener {
  final TwoFriendsFragment this$0;

  static {
    // Binds the native method bodies of this class
    fixHelper.fixfunc(new int[]{27026, 27027});
    // Never true; only keeps a reference to Exists0
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  TwoFriendsFragment$1(TwoFriendsFragment fragment) {
    this.this$0 = fragment;
  }
  
  /**
   * Typed overload; not an override, so NetUtils calls only the Object version.
   */
  public native void onSuccess(MyContractBean contractBean);
  
  @Override
  public native void onSuccess(Object result);
}
