/*
 * Click handler for a row's down button. It passes the position captured at bind time to the
 * adapter's submitDown, which asks for confirmation before taking the item off sale.
 */
package com.dalredex.xunding.Adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class MyShangpinAdapter$2
  implements View.OnClickListener
{
  final MyShangpinAdapter this$0;
  final int val$position;

  static
  {
    fixHelper.fixfunc(new int[] { 19622, 1 });
    if (Build.VERSION.SDK_INT <= 0)
    {
      Exists0.class.toString();
    }
  }

  MyShangpinAdapter$2(MyShangpinAdapter adapter, int position)
  {
    this.this$0 = adapter;
    this.val$position = position;
  }

  @Override
  public void onClick(View view)
  {
    MyShangpinAdapter.access$100(this$0, val$position);
  }
}
