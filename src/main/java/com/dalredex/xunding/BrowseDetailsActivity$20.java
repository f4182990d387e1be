package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class BrowseDetailsActivity$20
  implements View.OnClickListener
{
  final BrowseDetailsActivity this$0;

  static {
    // This ID belongs only to this listener. It runs before the constructor and before any onClick
    // call.
    fixHelper.fixfunc(new int[]{22170, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  BrowseDetailsActivity$20(BrowseDetailsActivity activity) {
    // This captures the activity reference that the native click body uses to reach its views and
    // data.
    this.this$0 = activity;
  }

  @Override
  public native void onClick(View view);
}
