/*
 * Click handler for a row's buyer area. It opens MyShangpinDetailsActivity for the item at the
 * captured position, passing that item's id under the "id" extra.
 */
package com.dalredex.xunding.Adapter;

import android.content.Intent;
import com.dalredex.xunding.MyShangpinDetailsActivity;
import com.dalredex.xunding.bean.MyShangpinBean;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;

class MyShangpinAdapter$4
  implements View.OnClickListener
{
  final MyShangpinAdapter this$0;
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
  public void onClick(View view)
  {
    // 买家一栏：看订单
    MyShangpinBean bean = (MyShangpinBean) MyShangpinAdapter.access$200(this$0).get(val$position);
    Intent intent = new Intent(MyShangpinAdapter.access$300(this$0), MyShangpinDetailsActivity.class);
    intent.putExtra("id", bean.getId());
    // The activity is started for a result with request code 1 from the adapter's activity, so
    // that activity's onActivityResult gets the outcome under that code.
    MyShangpinAdapter.access$300(this$0).startActivityForResult(intent, 1);
  }
}
