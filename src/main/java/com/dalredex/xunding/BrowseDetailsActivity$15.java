package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class BrowseDetailsActivity$15
  implements View.OnClickListener
{
  final BrowseDetailsActivity this$0;

  static {
    // This runs once per class load, before the constructor, so every instance shares one
    // registration.
    fixHelper.fixfunc(new int[]{18324, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  BrowseDetailsActivity$15(BrowseDetailsActivity activity) {
    // This stores the owner so the native handler can reach the activity's views through its
    // accessors.
    this.this$0 = activity;
  }

  @Override
  public native void onClick(View view);
}
