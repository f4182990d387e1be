package com.dalredex.xunding.presenter.live;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler on TxPusher whose nested classes serve the buttons of an AlertDialog.
 */
class TxPusher$2
  implements View.OnClickListener
{
  final TxPusher this$0;

  TxPusher$2(TxPusher pusher)
  {
    this.this$0 = pusher;
  }
  
  static
  {
    // Runs once, when the class loads.
    fixHelper.fixfunc(new int[] { 25802, 1 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  @Override
  public native void onClick(View view);
}
