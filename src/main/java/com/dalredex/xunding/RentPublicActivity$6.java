/*
 * Handler shared by every second-row photo slot; second-row photos follow all first-row slots in
 * the selected list.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;

class RentPublicActivity$6
  implements View.OnClickListener
{
  final RentPublicActivity this$0;

  static {
    fixHelper.fixfunc(new int[]{17160, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  RentPublicActivity$6(RentPublicActivity activity) {
    this.this$0 = activity;
  }

  @Override
  public void onClick(View view) {
    // 点按第二行已选的图片将其移除（排在第一行的几张之后）
    int row1 = ((ViewGroup) this$0.findViewById(R.id.ll1)).getChildCount();
    RentPublicActivity.access$1200(this$0).remove(row1 + ((ViewGroup) view.getParent()).indexOfChild(view));
    this$0.showPhotos();
  }
}
