/*
 * Click handler for a crowdfunding row's button. The page URL is Default.goLivingDetailH5 with the
 * item's aligity_id appended, passed to CrowdfundingActivity under the "url" extra. The item is
 * read from the adapter's list at click time using the position captured at bind time, so it
 * depends on the list not having been swapped since.
 */
package com.dalredex.xunding.Adapter;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.CrowdfundingActivity;
import com.dalredex.xunding.bean.MyZhongchouBean;
import com.dalredex.xunding.utils.Default;

class MyZhongchouAdapter$1
  implements View.OnClickListener
{
  final MyZhongchouAdapter this$0;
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
  public void onClick(View view)
  {
    // 打开这笔支持所在的众筹项目
    Activity context = MyZhongchouAdapter.access$000(this$0);
    MyZhongchouBean bean = (MyZhongchouBean) MyZhongchouAdapter.access$100(this$0).get(val$position);
    Intent intent = new Intent(context, CrowdfundingActivity.class);
    // Example: an aligity_id of 12 gives Default.goLivingDetailH5 followed by 12.
    intent.putExtra("url", Default.goLivingDetailH5 + bean.getAligity_id());
    context.startActivity(intent);
  }
}
