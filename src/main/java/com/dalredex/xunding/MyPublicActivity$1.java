/*
 * Back-row listener for MyPublicActivity; a click finishes the activity and returns to the
 * previous screen.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class MyPublicActivity$1
  implements View.OnClickListener
{
  final MyPublicActivity this$0;

  static
  {
    fixHelper.fixfunc(new int[]{14510, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  /**
   * Keeps the outer activity to call finish on.
   */
  MyPublicActivity$1(MyPublicActivity activity)
  {
    this.this$0 = activity;
  }
  
  @Override
  public void onClick(View view) {
    this$0.finish();
  }
}
