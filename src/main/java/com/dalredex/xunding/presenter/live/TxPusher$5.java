/*
 * Runnable bound to a TxPusher instance, with run declared native; TxPusher$5$1 and TxPusher$5$2
 * reach the activity through its this$0.
 */
package com.dalredex.xunding.presenter.live;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

class TxPusher$5
  implements Runnable
{
  final TxPusher this$0;

  TxPusher$5(TxPusher pusher)
  {
    this.this$0 = pusher;
  }
  
  static
  {
    fixHelper.fixfunc(new int[] { 26197, 1 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  @Override
  public native void run();
}
