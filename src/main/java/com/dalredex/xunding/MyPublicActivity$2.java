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
    if (shopStateBean.getCode() == NetUtils.SUCCES_CODE && shopStateBean.getData() != null) {
      this$0.startActivity(new Intent(this$0, MyShopActivity.class));
      return;
    }
    // 还没有店铺：问是否去开店
    AlertDialog alertDialog = new AlertDialog(this$0);
    alertDialog.setTitle("提示");
    alertDialog.setMessage("您还没有店铺，是否去开店？");
    alertDialog.setPositiveButton("去开店", new MyPublicActivity$2$1(this, alertDialog));
    alertDialog.setNegativeButton("取消", new MyPublicActivity$2$2(this, alertDialog));
    alertDialog.showAlter();
  }
  
  @Override
  public void onSuccess(Object result) {
    onSuccess((ShopStateBean) result);
  }
}
