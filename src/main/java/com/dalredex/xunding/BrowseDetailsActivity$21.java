package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class BrowseDetailsActivity$21
  implements View.OnClickListener
{
  final BrowseDetailsActivity this$0;

  static {
    // This registers the native handler at class load, once, shared by all instances of this
    // listener.
    fixHelper.fixfunc(new int[]{22221, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  BrowseDetailsActivity$21(BrowseDetailsActivity activity) {
    // The outer activity is kept for the listener's lifetime. A detached listener should not be
    // kept around longer than it.
    this.this$0 = activity;
  }

  @Override
  public native void onClick(View view);
}
