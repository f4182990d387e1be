/*
 * Button handler for a dialog created within TxPusher$5. It keeps that runnable and the dialog as
 * captured fields, and its onClick is declared native.
 */
package com.dalredex.xunding.presenter.live;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.view.AlertDialog;

class TxPusher$5$1
  implements View.OnClickListener
{
  final TxPusher$5 this$1;
  final AlertDialog val$alertDialog;

  TxPusher$5$1(TxPusher$5 outer, AlertDialog alertDialog)
  {
    this.this$1 = outer;
    val$alertDialog = alertDialog;
  }
  
  static
  {
    fixHelper.fixfunc(new int[] { 21456, 1 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  @Override
  public native void onClick(View view);
}
