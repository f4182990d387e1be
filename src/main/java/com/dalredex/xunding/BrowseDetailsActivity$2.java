package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class BrowseDetailsActivity$2
  implements View.OnClickListener
{
  final BrowseDetailsActivity this$0;

  static {
    // This registers the native onClick during class initialization, so it is ready before any
    // instance is used.
    fixHelper.fixfunc(new int[]{26359, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  BrowseDetailsActivity$2(BrowseDetailsActivity activity) {
    // This holds the owning activity. The field is final, so it cannot be rebound after
    // construction.
    this.this$0 = activity;
  }

  @Override
  public native void onClick(View view);
}
