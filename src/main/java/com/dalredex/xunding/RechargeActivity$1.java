/*
 * Click listener that keeps the recharge activity and an amount field given at construction. Its
 * click handling is a native method, so what a click does is not shown in Java.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.EditText;

import com.ali.fixHelper;

class RechargeActivity$1
  implements View.OnClickListener
{
  final RechargeActivity this$0;
  final EditText val$et;

  // hands the native members to fixHelper
  static
  {
    fixHelper.fixfunc(new int[]{22156, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  RechargeActivity$1(RechargeActivity activity, EditText et)
  {
    this.this$0 = activity;
    val$et = et;
  }
  
  public native void onClick(View view);
}
