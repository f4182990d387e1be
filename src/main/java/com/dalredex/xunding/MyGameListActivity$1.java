/*
 * Back-row listener for MyGameListActivity that closes the screen.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class MyGameListActivity$1
  implements View.OnClickListener
{
  final MyGameListActivity this$0;

  static
  {
    fixHelper.fixfunc(new int[]{28285, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  /**
   * Holds the outer activity so onClick can call finish on it.
   */
  MyGameListActivity$1(MyGameListActivity activity)
  {
    this.this$0 = activity;
  }
  
  @Override
  public void onClick(View view) {
    this$0.finish();
    }
}
