/*
 * Positive button handler of the put-on-top dialog. It closes the dialog, then posts the user's
 * token and the item's gid to the submitSortPrice endpoint. MyShangpinAdapter$5$2$1 handles the
 * reply.
 */
package com.dalredex.xunding.Adapter;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;

import com.ali.fixHelper;
import com.dalredex.xunding.view.AlertDialog;
import com.dalredex.xunding.bean.MyShangpinBean;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import java.util.HashMap;
import java.util.Map;

class MyShangpinAdapter$5$2
  implements View.OnClickListener
{
  final MyShangpinAdapter$5 this$1;
  final AlertDialog val$alertDialog;

  static
  {
    fixHelper.fixfunc(new int[] { 29473, 1 });
    if (Build.VERSION.SDK_INT <= 0)
    {
      Exists0.class.toString();
    }
  }

  MyShangpinAdapter$5$2(MyShangpinAdapter$5 listener, AlertDialog alertDialog)
  {
    this.this$1 = listener;
    this.val$alertDialog = alertDialog;
  }

  @Override
  public void onClick(View view)
  {
    val$alertDialog.dismiss();
    String token = SharePrefrenceUtil.getUserToken();
    // this$1.val$id is the row position captured when the top button was bound, not an item id.
    // The list is read at click time, so it must still hold that row.
    String gid = ((MyShangpinBean) MyShangpinAdapter.access$200(this$1.this$0).get(this$1.val$id)).getId();
    Map<String, String> params = new HashMap<String, String>();
    params.put("token", token);
    params.put("gid", gid);
    NetUtils.getInstance().post(Default.submitSortPrice, params, NetUtils.BaseResponse.class, new MyShangpinAdapter$5$2$1(this, token, gid), null);
  }
}
