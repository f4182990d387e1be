/*
 * Closes the screen when the back row is tapped: initViews attaches this listener to back, and
 * onClick calls finish on the activity captured by the constructor.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class BrowseDetailsActivity$1
  implements View.OnClickListener
{
  final BrowseDetailsActivity this$0;

  static {
    fixHelper.fixfunc(new int[]{26480, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  BrowseDetailsActivity$1(BrowseDetailsActivity activity) {
    this.this$0 = activity;
  }

  @Override
  public void onClick(View view) {
    this$0.finish();
    }
}
