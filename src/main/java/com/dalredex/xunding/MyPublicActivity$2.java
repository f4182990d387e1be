package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.main.ShopStateBean;
import com.dalredex.xunding.utils.NetUtils;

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
  
  public native void onSuccess(ShopStateBean shopStateBean);
  
  @Override
  public native void onSuccess(Object result);
}
