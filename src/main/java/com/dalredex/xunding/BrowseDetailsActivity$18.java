package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class BrowseDetailsActivity$18
  implements View.OnClickListener
{
  final BrowseDetailsActivity this$0;

  static {
    // Registration runs at class load. The IDs here do not follow the numbering order of the
    // listener classes.
    fixHelper.fixfunc(new int[]{18111, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  BrowseDetailsActivity$18(BrowseDetailsActivity activity) {
    // This keeps the outer activity in a final field for the native onClick to use.
    this.this$0 = activity;
  }

  @Override
  public native void onClick(View view);
}
