package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class BrowseDetailsActivity$14
  implements View.OnClickListener
{
  final BrowseDetailsActivity this$0;

  static {
    // This registers the native onClick of this listener. The second array element matches the
    // other listener classes.
    fixHelper.fixfunc(new int[]{18307, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  BrowseDetailsActivity$14(BrowseDetailsActivity activity) {
    // This field is final and set only here, so the listener stays bound to one activity for its
    // lifetime.
    this.this$0 = activity;
  }

  @Override
  public native void onClick(View view);
}
