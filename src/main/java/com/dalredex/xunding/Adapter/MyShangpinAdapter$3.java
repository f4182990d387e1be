/*
 * Click handler for a row's top button. It hands the captured row position to the adapter's
 * submitTop, which first fetches the price of putting the item on top.
 */
package com.dalredex.xunding.Adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class MyShangpinAdapter$3
  implements View.OnClickListener
{
  final MyShangpinAdapter this$0;
  final int val$position;

  static
  {
    fixHelper.fixfunc(new int[] { 19515, 1 });
    if (Build.VERSION.SDK_INT <= 0)
    {
      Exists0.class.toString();
    }
  }

  MyShangpinAdapter$3(MyShangpinAdapter adapter, int position)
  {
    this.this$0 = adapter;
    this.val$position = position;
  }

  @Override
  public void onClick(View view)
  {
    MyShangpinAdapter.access$000(this$0, val$position);
  }
}
