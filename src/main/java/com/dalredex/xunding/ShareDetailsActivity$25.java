/*
 * Negative-button handler of the dialog built in showShareDialog. It only dismisses the dialog, so
 * no share starts and no request is sent.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.content.DialogInterface;
import android.os.Build;

import com.ali.fixHelper;

class ShareDetailsActivity$25
  implements DialogInterface.OnClickListener
{
  final ShareDetailsActivity this$0;

  static
  {
    fixHelper.fixfunc(new int[]{13613, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  ShareDetailsActivity$25(ShareDetailsActivity activity)
  {
    this.this$0 = activity;
  }

  public void onClick(DialogInterface dialog, int which) {
    dialog.dismiss();
  }
}
