/*
 * Handler shared by every first-row photo slot. showPhotos fills first-row slots in list order, so
 * a slot's position among its parent's children equals its photo's index; that entry is removed,
 * later photos shift forward, and both rows are redrawn.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;

class RentPublicActivity$4
  implements View.OnClickListener
{
  final RentPublicActivity this$0;

  static {
    fixHelper.fixfunc(new int[]{17272, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  RentPublicActivity$4(RentPublicActivity activity) {
    this.this$0 = activity;
  }

  @Override
  public void onClick(View view) {
    // 点按第一行已选的图片将其移除，其余的依次前移
    RentPublicActivity.access$1200(this$0).remove(((ViewGroup) view.getParent()).indexOfChild(view));
    this$0.showPhotos();
  }
}
