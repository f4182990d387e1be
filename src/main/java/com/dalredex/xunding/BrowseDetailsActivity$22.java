package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class BrowseDetailsActivity$22
  implements View.OnClickListener
{
  final BrowseDetailsActivity this$0;

  static {
    // The class initializer guarantees that registration happens before the first call to onClick.
    fixHelper.fixfunc(new int[]{21935, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  BrowseDetailsActivity$22(BrowseDetailsActivity activity) {
    // This stores the activity that the native onClick works on, through the static accessors of
    // the activity.
    this.this$0 = activity;
  }

  @Override
  public native void onClick(View view);
}
