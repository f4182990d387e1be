package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class BrowseDetailsActivity$16
  implements View.OnClickListener
{
  final BrowseDetailsActivity this$0;

  static {
    // The ID must match this class's native onClick. The array form matches every other listener
    // here.
    fixHelper.fixfunc(new int[]{18361, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  BrowseDetailsActivity$16(BrowseDetailsActivity activity) {
    // The listener belongs to exactly one activity, fixed when it is constructed and never changed
    // afterwards.
    this.this$0 = activity;
  }

  @Override
  public native void onClick(View view);
}
