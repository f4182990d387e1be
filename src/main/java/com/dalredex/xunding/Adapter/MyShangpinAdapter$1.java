/*
 * Click handler for a row's alter button. It looks up the item at the captured position in the
 * adapter's current list and passes that item's id to the adapter's ICallback.
 */
package com.dalredex.xunding.Adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.bean.MyShangpinBean;

class MyShangpinAdapter$1
  implements View.OnClickListener
{
  final MyShangpinAdapter this$0;
  final int val$position;

  static
  {
    fixHelper.fixfunc(new int[] { 19645, 1 });
    if (Build.VERSION.SDK_INT <= 0)
    {
      Exists0.class.toString();
    }
  }

  MyShangpinAdapter$1(MyShangpinAdapter adapter, int position)
  {
    this.this$0 = adapter;
    this.val$position = position;
  }

  @Override
  public void onClick(View view)
  {
    MyShangpinBean bean = (MyShangpinBean) MyShangpinAdapter.access$200(this$0).get(val$position);
    // When no callback has been set, the click does nothing.
    if (this$0.iCallback != null) {
      this$0.iCallback.onAlter(bean.getId());
    }
  }
}
