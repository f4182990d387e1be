/*
 * Cancel button of the end-broadcast dialog. It only dismisses the dialog, so the stream, camera
 * preview and socket state are untouched and broadcasting continues.
 */
package com.dalredex.xunding.presenter.live;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.view.AlertDialog;

class TxPusher$2$2
  implements View.OnClickListener
{
  final TxPusher$2 this$1;
  final AlertDialog val$alertDialog;

  TxPusher$2$2(TxPusher$2 outer, AlertDialog alertDialog)
  {
    this.this$1 = outer;
    val$alertDialog = alertDialog;
  }
  
  static
  {
    fixHelper.fixfunc(new int[] { 29067, 1 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  @Override
  public void onClick(View view)
  {
    val$alertDialog.dismiss();
  }
}
