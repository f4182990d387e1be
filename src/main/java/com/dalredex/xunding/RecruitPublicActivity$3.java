/*
 * Add-photo button of the posting form. It opens multi-select picking and appends each chosen
 * image path to photoSelected. It then calls showPhotos, which trims the list to the available
 * slots and redraws both rows.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.pizidea.imagepicker.AndroidImagePicker;
import com.pizidea.imagepicker.bean.ImageItem;

import java.util.List;

class RecruitPublicActivity$3
  implements View.OnClickListener
{
  final RecruitPublicActivity this$0;

  // hands the native members to fixHelper
  static
  {
    fixHelper.fixfunc(new int[]{27092, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  RecruitPublicActivity$3(RecruitPublicActivity activity) { this.this$0 = activity; }
  
  public void onClick(View view) {
    // 从相册多选图片，加进已选图片后重排两行
    AndroidImagePicker.getInstance().pickMulti(RecruitPublicActivity.access$000(this$0), false, (List<ImageItem> items) -> {
      for (ImageItem item : items) {
        // Paths are appended with no duplicate check. showPhotos later drops any paths beyond the
        // slot count.
        RecruitPublicActivity.access$200(this$0).add(item.path);
      }
      this$0.showPhotos();
    });
  }
}
