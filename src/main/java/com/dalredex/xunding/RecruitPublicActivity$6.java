/*
 * Tap handler shared by the photo views of the second row. It removes the tapped photo from
 * photoSelected and redraws.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.view.ViewGroup;

import com.ali.fixHelper;

class RecruitPublicActivity$6
  implements View.OnClickListener
{
  final RecruitPublicActivity this$0;

  // hands the native members to fixHelper
  static
  {
    fixHelper.fixfunc(new int[]{27050, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  RecruitPublicActivity$6(RecruitPublicActivity activity) { this.this$0 = activity; }
  
  public void onClick(View view) {
    // 点按第二行已选的图片将其移除（排在第一行的几张之后）
    int row1 = ((ViewGroup) this$0.findViewById(R.id.ll1)).getChildCount();
    RecruitPublicActivity.access$200(this$0).remove(row1 + ((ViewGroup) view.getParent()).indexOfChild(view));
    this$0.showPhotos();
  }
}
