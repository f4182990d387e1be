/*
 * Click listener bound to an OrderAdapter row. It carries the adapter and the captured row
 * position, and its onClick is declared native, so a click's effect is implemented outside Java.
 */
package com.dalredex.xunding.Adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class OrderAdapter$1
  implements View.OnClickListener
{
  final OrderAdapter this$0;
  final int val$position;

  static
  {
    fixHelper.fixfunc(new int[] { 23952, 1 });
    if (Build.VERSION.SDK_INT <= 0)
    {
      Exists0.class.toString();
    }
  }

  OrderAdapter$1(OrderAdapter adapter, int position)
  {
    this.this$0 = adapter;
    this.val$position = position;
  }

  @Override
  public native void onClick(View view);
}
