package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class BrowseDetailsActivity$12
  implements View.OnClickListener
{
  final BrowseDetailsActivity this$0;

  static {
    // This ID is tied to this listener's onClick. Reusing another class's ID would give both
    // listeners the same registration.
    fixHelper.fixfunc(new int[]{17868, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  BrowseDetailsActivity$12(BrowseDetailsActivity activity) {
    // Native onClick reads activity state only through this reference and the static accessors of
    // the activity.
    this.this$0 = activity;
  }

  @Override
  public native void onClick(View view);
}
