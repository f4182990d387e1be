/*
 * Back control of the phone recharge web page. A click only finishes the owning activity and
 * leaves the WebView's own history untouched.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class RechargeWebviewActivity$1
  implements View.OnClickListener
{
  final RechargeWebviewActivity this$0;

  // hands the native members to fixHelper
  static
  {
    fixHelper.fixfunc(new int[]{24599, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  RechargeWebviewActivity$1(RechargeWebviewActivity activity) { this.this$0 = activity; }
  
  public void onClick(View view) {
    this$0.finish();
  }
}
