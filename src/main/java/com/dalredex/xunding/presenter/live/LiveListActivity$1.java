/*
 * Click handler for the live list's back icon; it finishes the LiveListActivity passed in at
 * construction.
 */
package com.dalredex.xunding.presenter.live;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class LiveListActivity$1
  implements View.OnClickListener
{
  final LiveListActivity this$0;

  LiveListActivity$1(LiveListActivity activity)
  {
    this.this$0 = activity;
  }
  
  static
  {
    fixHelper.fixfunc(new int[] { 13581, 1 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  @Override
  public void onClick(View view) {
    this$0.finish();
  }
}
