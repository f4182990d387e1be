/*
 * Receives the put-on-top price that submitTop fetched. On a null response, a code other than
 * SUCCES_CODE, or missing data, it toasts NetUtils.parseReason's text and stops. Otherwise it
 * builds a confirmation dialog quoting the price: its cancel button only closes the dialog, and
 * its confirm button sends the real request.
 */
package com.dalredex.xunding.Adapter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.bean.SortPriceBean;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.view.AlertDialog;

class MyShangpinAdapter$5
  implements NetUtils.IResponseListener
{
  final MyShangpinAdapter this$0;
  final int val$id;

  static
  {
    fixHelper.fixfunc(new int[] { 19172, 19173 });
    if (Build.VERSION.SDK_INT <= 0)
    {
      Exists0.class.toString();
    }
  }

  MyShangpinAdapter$5(MyShangpinAdapter adapter, int id)
  {
    this.this$0 = adapter;
    this.val$id = id;
  }

  public void onSuccess(SortPriceBean response)
  {
    android.app.Activity context = MyShangpinAdapter.access$300(this$0);
    if (response == null || response.getCode() != NetUtils.SUCCES_CODE || response.getData() == null) {
      android.widget.Toast.makeText(context, NetUtils.parseReason(response), android.widget.Toast.LENGTH_SHORT).show();
      return;
    }
    AlertDialog alertDialog = new AlertDialog(context);
    alertDialog.setTitle("置顶");
    // Example: a price of 5 gives 置顶需出价5元，从余额中扣除，确定置顶吗?
    alertDialog.setMessage("置顶需出价" + response.getData().getMoney() + "元，从余额中扣除，确定置顶吗?");
    alertDialog.setNegativeButton("取消", new MyShangpinAdapter$5$1(this, alertDialog));
    alertDialog.setPositiveButton("确定", new MyShangpinAdapter$5$2(this, alertDialog));
    alertDialog.showAlter();
  }

  /**
   * The raw response is cast to SortPriceBean, the class submitTop passed to post.
   */
  @Override
  public void onSuccess(Object response)
  {
    onSuccess((SortPriceBean) response);
  }
}
