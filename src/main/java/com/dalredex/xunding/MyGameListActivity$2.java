package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class MyGameListActivity$2
  extends RequestCallBack<String>
{
  final MyGameListActivity this$0;

  static
  {
    fixHelper.fixfunc(new int[]{28267, 28268});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  MyGameListActivity$2(MyGameListActivity activity)
  {
    this.this$0 = activity;
  }
  
  @Override
  public native void onFailure(HttpException error, String msg);
  
  @Override
  public native void onSuccess(ResponseInfo<String> responseInfo);
}
