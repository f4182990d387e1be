/*
 * Toggles facility option 1 in the activity's list of chosen facility indexes, which the other
 * facility handlers and submit also use.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class RentPublicActivity$2$8
  implements View.OnClickListener
{
  final RentPublicActivity$2 this$1;

  static {
    fixHelper.fixfunc(new int[]{19657, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  RentPublicActivity$2$8(RentPublicActivity$2 callback) {
    this.this$1 = callback;
  }

  @Override
  public void onClick(View view) {
    // 配套设施多选
    Integer index = 1;
    // Because index is an Integer, remove matches by value, not by position. A true result means 1
    // was already chosen, so the view is cleared; otherwise 1 is appended.
    view.setSelected(!RentPublicActivity.access$1100(this$1.this$0).remove(index));
    if (view.isSelected()) {
      RentPublicActivity.access$1100(this$1.this$0).add(index);
    }
  }
}
