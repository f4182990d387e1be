/*
 * Confirm button of the end-broadcast dialog. It dismisses the dialog, then calls exitLive on the
 * outer TxPusher, which stops the push, sends the host-out socket message and finishes the
 * activity.
 */
package com.dalredex.xunding.presenter.live;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.view.AlertDialog;

class TxPusher$2$1
  implements View.OnClickListener
{
  final TxPusher$2 this$1;
  final AlertDialog val$alertDialog;

  TxPusher$2$1(TxPusher$2 outer, AlertDialog alertDialog)
  {
    this.this$1 = outer;
    val$alertDialog = alertDialog;
  }
  
  static
  {
    fixHelper.fixfunc(new int[] { 29197, 1 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  @Override
  public void onClick(View view)
  {
    val$alertDialog.dismiss();
    this$1.this$0.exitLive();
  }
}
