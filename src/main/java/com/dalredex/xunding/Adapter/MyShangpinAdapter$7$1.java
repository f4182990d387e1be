/*
 * Handles the reply to the take-off-sale request. It toasts 操作成功 when the code equals
 * NetUtils.SUCCES_CODE and 操作失败 otherwise. On success it refreshes the host MyShangpinActivity so
 * the row shows its new state.
 */
package com.dalredex.xunding.Adapter;

import android.widget.Toast;
import com.dalredex.xunding.MyShangpinActivity;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.NetUtils;

class MyShangpinAdapter$7$1
  implements NetUtils.IResponseListener
{
  final MyShangpinAdapter$7 this$1;

  static
  {
    fixHelper.fixfunc(new int[] { 16256, 16257 });
    if (Build.VERSION.SDK_INT <= 0)
    {
      Exists0.class.toString();
    }
  }

  MyShangpinAdapter$7$1(MyShangpinAdapter$7 listener)
  {
    this.this$1 = listener;
  }

  public void onSuccess(NetUtils.BaseResponse response)
  {
    android.app.Activity context = MyShangpinAdapter.access$300(this$1.this$0);
    Toast.makeText(context, response.getCode() == NetUtils.SUCCES_CODE ? "操作成功" : "操作失败", Toast.LENGTH_SHORT).show();
    if (response.getCode() == NetUtils.SUCCES_CODE && context instanceof MyShangpinActivity) {
      ((MyShangpinActivity) context).onRefresh();
    }
  }

  /**
   * This entry receives the raw response. The cast matches the BaseResponse class given to post.
   */
  @Override
  public void onSuccess(Object response)
  {
    onSuccess((NetUtils.BaseResponse) response);
  }
}
