package com.dalredex.xunding.Adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

/**
 * Row button listener for a crowdfunding item, holding the adapter and the position bound at the
 * time.
 */
class MyZhongchouAdapter$1
  implements View.OnClickListener
{
  final MyZhongchouAdapter this$0;
  /**
   * Fixed at bind time. It can go stale after changeData.
   */
  final int val$position;

  static
  {
    fixHelper.fixfunc(new int[] { 22393, 1 });
    if (Build.VERSION.SDK_INT <= 0)
    {
      Exists0.class.toString();
    }
  }

  MyZhongchouAdapter$1(MyZhongchouAdapter adapter, int position)
  {
    this.this$0 = adapter;
    this.val$position = position;
  }

  @Override
  public native void onClick(View view);
}
