package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class BrowseDetailsActivity$10
  implements View.OnClickListener
{
  final BrowseDetailsActivity this$0;

  static {
    // The array must stay paired with this class's single native onClick. The class initializer
    // always runs before the first call.
    fixHelper.fixfunc(new int[]{17814, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  BrowseDetailsActivity$10(BrowseDetailsActivity activity) {
    // This keeps a reference to the activity for as long as the listener lives, for example while
    // it is attached to a view.
    this.this$0 = activity;
  }

  @Override
  public native void onClick(View view);
}
