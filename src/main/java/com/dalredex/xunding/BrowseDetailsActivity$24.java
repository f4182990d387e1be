package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class BrowseDetailsActivity$24 extends RequestCallBack<String>
{
  final BrowseDetailsActivity this$0;

  static {
    // This registers both native callbacks at class load, so no response can arrive before the
    // bodies are ready. Changing either ID affects only its matching method.
    fixHelper.fixfunc(new int[]{22032, 22033});
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }

  BrowseDetailsActivity$24(BrowseDetailsActivity activity) {
    // The callback keeps its activity alive until the request finishes, whether by onSuccess or by
    // onFailure.
    this.this$0 = activity;
  }

  @Override
  public native void onFailure(HttpException exception, String msg);

  @Override
  public native void onSuccess(ResponseInfo<String> responseInfo);
}
