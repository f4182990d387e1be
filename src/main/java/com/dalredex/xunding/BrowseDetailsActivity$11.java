package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class BrowseDetailsActivity$11
  implements View.OnClickListener
{
  final BrowseDetailsActivity this$0;

  static {
    // Registration happens once, at class initialization, so a changed ID only takes effect when
    // the class loads again.
    fixHelper.fixfunc(new int[]{17843, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  BrowseDetailsActivity$11(BrowseDetailsActivity activity) {
    // The outer activity is stored in a final field that is set exactly once, here, before any
    // click is delivered.
    this.this$0 = activity;
  }

  @Override
  public native void onClick(View view);
}
