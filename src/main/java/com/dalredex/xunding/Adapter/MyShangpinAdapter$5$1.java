/*
 * Negative button handler of the put-on-top confirmation dialog. It only dismisses the dialog, so
 * no request is sent and the item stays as it was.
 */
package com.dalredex.xunding.Adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.view.AlertDialog;

class MyShangpinAdapter$5$1
  implements View.OnClickListener
{
  final MyShangpinAdapter$5 this$1;
  final AlertDialog val$alertDialog;

  static
  {
    fixHelper.fixfunc(new int[] { 29437, 1 });
    if (Build.VERSION.SDK_INT <= 0)
    {
      Exists0.class.toString();
    }
  }

  MyShangpinAdapter$5$1(MyShangpinAdapter$5 listener, AlertDialog alertDialog)
  {
    this.this$1 = listener;
    this.val$alertDialog = alertDialog;
  }

  @Override
  public void onClick(View view)
  {
    val$alertDialog.dismiss();
  }
}
