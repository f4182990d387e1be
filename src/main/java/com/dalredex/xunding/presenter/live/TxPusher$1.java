/*
 * Click handler for the broadcast screen's camera button. It gets the TxPusher's live pusher
 * through access$000 and calls switchCamera on it.
 */
package com.dalredex.xunding.presenter.live;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class TxPusher$1
  implements View.OnClickListener
{
  final TxPusher this$0;

  TxPusher$1(TxPusher pusher)
  {
    this.this$0 = pusher;
  }
  
  static
  {
    fixHelper.fixfunc(new int[] { 25929, 1 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  @Override
  public void onClick(View view)
  {
    TxPusher.access$000(this$0).switchCamera();
  }
}
