package com.dalredex.xunding.Adapter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.bean.SortPriceBean;
import com.dalredex.xunding.utils.NetUtils;

/**
 * Response handler for submitTop that receives a SortPriceBean for the item being pinned.
 */
class MyShangpinAdapter$5
  implements NetUtils.IResponseListener
{
  final MyShangpinAdapter this$0;
  /**
   * Goods id passed to submitTop, kept for the follow-up request.
   */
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

  public native void onSuccess(SortPriceBean response);

  /**
   * Listener entry point. It is expected to forward to the SortPriceBean overload.
   */
  @Override
  public native void onSuccess(Object response);
}
