/*
 * Response listener holding a TxPusher instance. Both onSuccess forms are declared native: the
 * typed BaseMsgResonse one and the Object one from the raw interface.
 */
package com.dalredex.xunding.presenter.live;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.NetUtils;

class TxPusher$4
  implements NetUtils.IResponseListener
{
  final TxPusher this$0;

  TxPusher$4(TxPusher pusher)
  {
    this.this$0 = pusher;
  }
  
  static
  {
    fixHelper.fixfunc(new int[] { 26119, 26120 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  public native void onSuccess(NetUtils.BaseMsgResonse response);
  
  @Override
  public native void onSuccess(Object response);
}
