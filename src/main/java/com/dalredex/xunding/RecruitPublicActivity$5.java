/*
 * Tap handler shared by the photo views of the first row. It removes the tapped photo from
 * photoSelected and redraws.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;

class RecruitPublicActivity$5
  implements View.OnClickListener
{
  final RecruitPublicActivity this$0;

  // hands the native members to fixHelper
  static
  {
    fixHelper.fixfunc(new int[]{27083, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  RecruitPublicActivity$5(RecruitPublicActivity activity) { this.this$0 = activity; }
  
  public void onClick(View view) {
    // 点按第一行已选的图片将其移除，其余的依次前移
    RecruitPublicActivity.access$200(this$0).remove(((ViewGroup) view.getParent()).indexOfChild(view));
    this$0.showPhotos();
  }
}
