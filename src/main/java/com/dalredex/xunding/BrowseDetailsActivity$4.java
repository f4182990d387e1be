package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import android.content.Intent;

class BrowseDetailsActivity$4
  implements View.OnClickListener
{
  final BrowseDetailsActivity this$0;

  static {
    // The ID is registered once at class load and is paired with the single native onClick below.
    fixHelper.fixfunc(new int[]{26352, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  BrowseDetailsActivity$4(BrowseDetailsActivity activity) {
    // This keeps the owning activity so the native handler can read and change its state.
    this.this$0 = activity;
  }

  @Override
  public void onClick(View view) {
    // 全屏看第 2 张
    BrowseDetailsActivity.access$002(this$0, new Intent(BrowseDetailsActivity.access$100(this$0), PhotoViewActivity.class));
    BrowseDetailsActivity.access$000(this$0).putStringArrayListExtra("image_list", BrowseDetailsActivity.access$200(this$0));
    BrowseDetailsActivity.access$000(this$0).putExtra("position", 1);
    BrowseDetailsActivity.access$100(this$0).startActivity(BrowseDetailsActivity.access$000(this$0));
    }
}
