/*
 * Handler for the add-photo button. It opens the image picker for several images, appends each
 * returned path to the activity's selected-photo list, and calls showPhotos. showPhotos then drops
 * paths beyond the available slots and redraws both rows, so picking more than fit is simply
 * trimmed.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.pizidea.imagepicker.AndroidImagePicker;
import com.pizidea.imagepicker.bean.ImageItem;

import java.util.List;

class RentPublicActivity$3
  implements View.OnClickListener
{
  final RentPublicActivity this$0;

  static {
    fixHelper.fixfunc(new int[]{16925, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  RentPublicActivity$3(RentPublicActivity activity) {
    this.this$0 = activity;
  }

  @Override
  public void onClick(View view) {
    // 从相册多选图片，加进已选图片后重排两行
    AndroidImagePicker.getInstance().pickMulti(RentPublicActivity.access$500(this$0), false, (List<ImageItem> items) -> {
      for (ImageItem item : items) {
        RentPublicActivity.access$1200(this$0).add(item.path);
      }
      this$0.showPhotos();
    });
  }
}
