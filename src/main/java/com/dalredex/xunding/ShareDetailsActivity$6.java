/*
 * Click listener that initViews attaches to image32, the second cell of the three-image row. A
 * click asks the activity to open its photo viewer at list index 1, the cell's position in the
 * row.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import android.content.Intent;

class ShareDetailsActivity$6
  implements View.OnClickListener
{
  final ShareDetailsActivity this$0;

  static
  {
    fixHelper.fixfunc(new int[]{14451, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  ShareDetailsActivity$6(ShareDetailsActivity activity)
  {
    this.this$0 = activity;
  }

  public void onClick(View view) {
    // 全屏看第 2 张
    this$0.showPhoto(1);
  }
}
