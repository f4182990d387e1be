/*
 * Tap handler for image43, the third cell of row ll4, which $23 shows when the task has four
 * images. It stores a new PhotoViewActivity Intent in the activity's shared intent field, attaches
 * image_list and a start index, and launches the Intent.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import android.content.Intent;

class BrowseDetailsActivity$10
  implements View.OnClickListener
{
  final BrowseDetailsActivity this$0;

  static {
    fixHelper.fixfunc(new int[]{17814, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  BrowseDetailsActivity$10(BrowseDetailsActivity activity) {
    this.this$0 = activity;
  }

  @Override
  public void onClick(View view) {
    // 全屏看第 3 张
    BrowseDetailsActivity.access$002(this$0, new Intent(BrowseDetailsActivity.access$100(this$0), PhotoViewActivity.class));
    BrowseDetailsActivity.access$000(this$0).putStringArrayListExtra("image_list", BrowseDetailsActivity.access$200(this$0));
    // The index is zero-based, so 2 opens the third URL.
    BrowseDetailsActivity.access$000(this$0).putExtra("position", 2);
    BrowseDetailsActivity.access$100(this$0).startActivity(BrowseDetailsActivity.access$000(this$0));
    }
}
