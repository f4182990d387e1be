/*
 * Cancel button handler of the take-off-sale dialog built by submitDown. It only dismisses the
 * dialog, leaves the item listed and sends nothing.
 */
package com.dalredex.xunding.Adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.view.AlertDialog;

class MyShangpinAdapter$6
  implements View.OnClickListener
{
  final MyShangpinAdapter this$0;
  final AlertDialog val$alertDialog;

  static
  {
    fixHelper.fixfunc(new int[] { 19146, 1 });
    if (Build.VERSION.SDK_INT <= 0)
    {
      Exists0.class.toString();
    }
  }

  MyShangpinAdapter$6(MyShangpinAdapter adapter, AlertDialog alertDialog)
  {
    this.this$0 = adapter;
    this.val$alertDialog = alertDialog;
  }

  @Override
  public void onClick(View view)
  {
    val$alertDialog.dismiss();
  }
}
