package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class BrowseDetailsActivity$23 extends RequestCallBack<String>
{
  final BrowseDetailsActivity this$0;

  static {
    // Unlike the listener classes, both array entries are IDs, one for each native callback,
    // onFailure and onSuccess. Keep them paired with those two methods and in the same order.
    fixHelper.fixfunc(new int[]{21995, 21996});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  BrowseDetailsActivity$23(BrowseDetailsActivity activity) {
    // This holds the activity so either request callback can update its views or fields through
    // the accessors.
    this.this$0 = activity;
  }

  @Override
  public native void onFailure(HttpException exception, String msg);

  @Override
  public native void onSuccess(ResponseInfo<String> responseInfo);
}
