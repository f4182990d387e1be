package com.dalredex.xunding.Adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

/**
 * Click listener that captures the adapter and position for one row.
 */
class MyShangpinAdapter$4
  implements View.OnClickListener
{
  final MyShangpinAdapter this$0;
  /**
   * Reflects data as it was when bound. Changes made later are not tracked.
   */
  final int val$position;

  static
  {
    fixHelper.fixfunc(new int[] { 19486, 1 });
    if (Build.VERSION.SDK_INT <= 0)
    {
      Exists0.class.toString();
    }
  }

  MyShangpinAdapter$4(MyShangpinAdapter adapter, int position)
  {
    this.this$0 = adapter;
    this.val$position = position;
  }

  @Override
  public native void onClick(View view);
}
