/*
 * Back control of the reward record screen. A click finishes the owning activity and nothing else.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class RecordActivity$1
  implements View.OnClickListener
{
  final RecordActivity this$0;

  // hands the native members to fixHelper
  static
  {
    fixHelper.fixfunc(new int[]{21788, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  RecordActivity$1(RecordActivity activity) { this.this$0 = activity; }
  
  public void onClick(View view) {
    this$0.finish();
  }
}
