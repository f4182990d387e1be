package com.dalredex.xunding.presenter.home;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.shop.bean.ShopClassifyBean;
import com.dalredex.xunding.utils.NetUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Response listener for the shop classification request, tied to one activity.
 */
class ShopMapListActivity$1
  implements NetUtils.IResponseListener<ShopClassifyBean>
{
  static
  {
    // Ids registered for this listener's native methods.
    fixHelper.fixfunc(new int[]{26199, 26200});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  final ShopMapListActivity activity;
  
  ShopMapListActivity$1(ShopMapListActivity activity)
  {
    this.activity = activity;
    // Starts as an empty list, so reading type before onSuccess never gives null.
    this.type = new ArrayList();
  }
  
  /**
   * Public and mutable; callers share this one list instance.
   */
  public List<ShopClassifyBean.DataBean.TypeBean.AllBean> type;
  
  public native void onSuccess(ShopClassifyBean bean);
}
