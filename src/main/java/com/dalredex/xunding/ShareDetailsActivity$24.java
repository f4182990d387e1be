/*
 * Positive-button handler of the dialog built in showShareDialog. It closes the dialog and then
 * calls shareNow, which starts the WechatMoments share. Only a completed share leads to the
 * do_task request.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.content.DialogInterface;
import android.os.Build;

import com.ali.fixHelper;

class ShareDetailsActivity$24
  implements DialogInterface.OnClickListener
{
  final ShareDetailsActivity this$0;

  static
  {
    fixHelper.fixfunc(new int[]{13583, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  ShareDetailsActivity$24(ShareDetailsActivity activity)
  {
    this.this$0 = activity;
  }

  public void onClick(DialogInterface dialog, int which) {
    // 去分享，分享成功再领积分
    dialog.dismiss();
    this$0.shareNow();
  }
}
