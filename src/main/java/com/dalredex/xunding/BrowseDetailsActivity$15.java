/*
 * Opens the fullscreen viewer from image54, the fourth cell of row ll5, which $23 shows for five
 * images. The Intent is written into the activity's intent field before the next three lines read
 * it back, and image_list is the URL list $23 last stored.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import android.content.Intent;

class BrowseDetailsActivity$15
  implements View.OnClickListener
{
  final BrowseDetailsActivity this$0;

  static {
    fixHelper.fixfunc(new int[]{18324, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  BrowseDetailsActivity$15(BrowseDetailsActivity activity) {
    this.this$0 = activity;
  }

  @Override
  public void onClick(View view) {
    // 全屏看第 4 张
    BrowseDetailsActivity.access$002(this$0, new Intent(BrowseDetailsActivity.access$100(this$0), PhotoViewActivity.class));
    BrowseDetailsActivity.access$000(this$0).putStringArrayListExtra("image_list", BrowseDetailsActivity.access$200(this$0));
    // The index is zero-based, so 3 opens the fourth URL.
    BrowseDetailsActivity.access$000(this$0).putExtra("position", 3);
    BrowseDetailsActivity.access$100(this$0).startActivity(BrowseDetailsActivity.access$000(this$0));
    }
}
