/*
 * Back-button handler installed by initViews: a click calls finish on the posting screen it was
 * built with, closing it without sending anything from the form.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class RentPublicActivity$1
  implements View.OnClickListener
{
  final RentPublicActivity this$0;

  static {
    fixHelper.fixfunc(new int[]{16996, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  RentPublicActivity$1(RentPublicActivity activity) {
    this.this$0 = activity;
  }

  @Override
  public void onClick(View view) {
    this$0.finish();
  }
}
