/*
 * Receives the shop-state reply for MyPublicActivity's shop row and routes by state. State 2 opens
 * MyShopActivity directly, 1 shows a review-pending notice, 3 shows the rejection reason with a
 * reapply option, and anything else offers to open a shop.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.main.ShopStateBean;
import com.dalredex.xunding.utils.NetUtils;
import android.content.Intent;

import com.dalredex.xunding.view.AlertDialog;

class MyPublicActivity$2
  implements NetUtils.IResponseListener
{
  final MyPublicActivity this$0;

  static
  {
    fixHelper.fixfunc(new int[]{14405, 14406});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  MyPublicActivity$2(MyPublicActivity activity)
  {
    this.this$0 = activity;
  }
  
  public void onSuccess(ShopStateBean shopStateBean) {
    // A non-success code or missing data counts as state "0", which falls into the no-shop branch.
    ShopStateBean.DataBean data = shopStateBean.getCode() == NetUtils.SUCCES_CODE ? shopStateBean.getData() : null;
    String state = data == null ? "0" : data.getState();
    if ("2".equals(state)) {
      this$0.startActivity(new Intent(this$0, MyShopActivity.class));
      return;
    }
    AlertDialog alertDialog = new AlertDialog(this$0);
    alertDialog.setTitle("提示");
    if ("1".equals(state)) {
      alertDialog.setMessage("入驻申请审核中，请耐心等待");
      alertDialog.setPositiveButton("知道了", new MyPublicActivity$2$3(this, alertDialog));
      alertDialog.setNegativeButton("取消", new MyPublicActivity$2$4(this, alertDialog));
    } else if ("3".equals(state)) {
      // data is non-null here, because state can only be "3" when it came from data.
      alertDialog.setMessage("入驻申请未通过：" + data.getReason());
      alertDialog.setPositiveButton("重新申请", new MyPublicActivity$2$5(this, alertDialog));
      alertDialog.setNegativeButton("取消", new MyPublicActivity$2$6(this, alertDialog));
    } else {
      // 还没有店铺：问是否去开店
      alertDialog.setMessage("您还没有店铺，是否去开店？");
      alertDialog.setPositiveButton("去开店", new MyPublicActivity$2$1(this, alertDialog));
      alertDialog.setNegativeButton("取消", new MyPublicActivity$2$2(this, alertDialog));
    }
    alertDialog.showAlter();
  }
  
  @Override
  public void onSuccess(Object result) {
    // Generic entry point called by NetUtils; it casts and delegates, so a result that is not a
    // ShopStateBean throws ClassCastException.
    onSuccess((ShopStateBean) result);
  }
}
