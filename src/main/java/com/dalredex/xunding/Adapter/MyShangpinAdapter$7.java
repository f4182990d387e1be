/*
 * Confirm button handler of the take-off-sale dialog. It closes the dialog and posts the user's
 * token plus the gid of the item at the captured row to submitDownShop. MyShangpinAdapter$7$1 then
 * reports the result and refreshes.
 */
package com.dalredex.xunding.Adapter;

import com.dalredex.xunding.bean.MyShangpinBean;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import java.util.HashMap;
import java.util.Map;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.view.AlertDialog;

class MyShangpinAdapter$7
  implements View.OnClickListener
{
  final MyShangpinAdapter this$0;
  final int val$id;
  final AlertDialog val$alertDialog;

  static
  {
    fixHelper.fixfunc(new int[] { 19161, 1 });
    if (Build.VERSION.SDK_INT <= 0)
    {
      Exists0.class.toString();
    }
  }

  MyShangpinAdapter$7(MyShangpinAdapter adapter, int id, AlertDialog alertDialog)
  {
    this.this$0 = adapter;
    this.val$id = id;
    this.val$alertDialog = alertDialog;
  }

  @Override
  public void onClick(View view)
  {
    val$alertDialog.dismiss();
    Map<String, String> params = new HashMap<String, String>();
    params.put("token", SharePrefrenceUtil.getUserToken());
    // val$id is a row position. The item's own id is read from the current list at click time.
    params.put("gid", ((MyShangpinBean) MyShangpinAdapter.access$200(this$0).get(val$id)).getId());
    NetUtils.getInstance().post(Default.submitDownShop, params, NetUtils.BaseResponse.class, new MyShangpinAdapter$7$1(this), null);
  }
}
