/*
 * Back control of the recharge screen. Any click finishes the owning activity, which returns to
 * whatever screen started it.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class RechargeActivity$2
  implements View.OnClickListener
{
  final RechargeActivity this$0;

  // hands the native members to fixHelper
  static
  {
    fixHelper.fixfunc(new int[]{22034, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  RechargeActivity$2(RechargeActivity activity)
  {
    this.this$0 = activity;
  }
  
  public void onClick(View view) {
      // Reaches the outer activity through the stored this$0, so the listener must be built with a
      // live activity.
      this$0.finish();
  }
}
