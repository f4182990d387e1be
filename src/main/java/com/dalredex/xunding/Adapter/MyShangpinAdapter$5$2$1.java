/*
 * Response listener for the put-on-top submission. It toasts success or failure depending on
 * whether the response code equals NetUtils.SUCCES_CODE. On success it asks the host
 * MyShangpinActivity to refresh, so the list is reloaded with the item's new top state.
 */
package com.dalredex.xunding.Adapter;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.NetUtils;

class MyShangpinAdapter$5$2$1
  implements NetUtils.IResponseListener
{
  final MyShangpinAdapter$5$2 this$2;
  final String val$token;
  final String val$gid;

  static
  {
    fixHelper.fixfunc(new int[] { 30186, 30187 });
    if (Build.VERSION.SDK_INT <= 0)
    {
      Exists0.class.toString();
    }
  }

  MyShangpinAdapter$5$2$1(MyShangpinAdapter$5$2 listener, String token, String gid)
  {
    this.this$2 = listener;
    this.val$token = token;
    this.val$gid = gid;
  }

  public void onSuccess(NetUtils.BaseResponse response)
  {
    android.app.Activity context = MyShangpinAdapter.access$300(this$2.this$1.this$0);
    android.widget.Toast.makeText(context, response.getCode() == NetUtils.SUCCES_CODE ? "置顶成功" : "置顶失败", android.widget.Toast.LENGTH_SHORT).show();
    // The refresh runs only when the adapter's activity is a MyShangpinActivity; in any other host
    // only the toast appears.
    if (response.getCode() == NetUtils.SUCCES_CODE && context instanceof com.dalredex.xunding.MyShangpinActivity) {
      ((com.dalredex.xunding.MyShangpinActivity) context).onRefresh();
    }
  }

  /**
   * This is the generic callback entry. The cast matches the BaseResponse class passed to post
   * along with this listener.
   */
  @Override
  public void onSuccess(Object response)
  {
    onSuccess((NetUtils.BaseResponse) response);
  }
}
