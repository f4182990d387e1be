package com.dalredex.xunding.presenter.live;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

/**
 * Click handler that holds its LivePlayActivity for as long as the listener is registered.
 */
class LivePlayActivity$1
  implements View.OnClickListener
{
  final LivePlayActivity this$0;

  LivePlayActivity$1(LivePlayActivity activity)
  {
    this.this$0 = activity;
  }
  
  static
  {
    // One-time registration when the class loads, before onClick runs.
    fixHelper.fixfunc(new int[] { 27845, 1 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  @Override
  public native void onClick(View view);
}
