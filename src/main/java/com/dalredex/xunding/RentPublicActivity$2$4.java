/*
 * Single-choice handler for rental-type option 3. It clears the selection on every view in the
 * activity's rental-type map, then selects only the clicked view.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class RentPublicActivity$2$4
  implements View.OnClickListener
{
  final RentPublicActivity$2 this$1;

  static {
    fixHelper.fixfunc(new int[]{19501, 1});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  RentPublicActivity$2$4(RentPublicActivity$2 callback) {
    this.this$1 = callback;
  }

  @Override
  public void onClick(View view) {
    // 出租方式单选
    for (Object tv : RentPublicActivity.access$700(this$1.this$0).values()) {
      ((View) tv).setSelected(false);
    }
    view.setSelected(true);
    // Keeps the rental type at position 3 of the loaded list as the value posted on submit,
    // replacing any earlier choice.
    RentPublicActivity.access$802(this$1.this$0, (String) RentPublicActivity.access$000(this$1.this$0).get(3));
  }
}
