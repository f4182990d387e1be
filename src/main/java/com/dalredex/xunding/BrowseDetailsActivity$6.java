package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class BrowseDetailsActivity$6
  implements View.OnClickListener
{
  final BrowseDetailsActivity this$0;

  static {
    // This registers the native click body. The ID must stay distinct from the other listeners'
    // IDs.
    fixHelper.fixfunc(new int[]{26285, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  BrowseDetailsActivity$6(BrowseDetailsActivity activity) {
    // This holds the outer activity whose fields the native handler reaches through the static
    // accessors.
    this.this$0 = activity;
  }

  @Override
  public native void onClick(View view);
}
