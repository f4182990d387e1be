/*
 * Back-row listener for MyQrCodeActivity; a click finishes the activity.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class MyQrCodeActivity$1
  implements View.OnClickListener
{
  final MyQrCodeActivity this$0;

  static
  {
    fixHelper.fixfunc(new int[]{26720, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  /**
   * Keeps the outer activity to call finish on.
   */
  MyQrCodeActivity$1(MyQrCodeActivity activity)
  {
    this.this$0 = activity;
  }
  
  @Override
  public void onClick(View view) {
      this$0.finish();
  }
}
