/*
 * Handles the reply to the authentication POST that LiveAutherActivity sends. In both outcomes it
 * first hides the activity's loading view, then reports the result in a toast.
 */
package com.dalredex.xunding.presenter.live;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.dalredex.xunding.MyApplication;
import com.dalredex.xunding.utils.NetUtils;
import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class LiveAutherActivity$1 extends RequestCallBack<String>
{
  final LiveAutherActivity this$0;

  LiveAutherActivity$1(LiveAutherActivity activity)
  {
    this.this$0 = activity;
  }
  
  static
  {
    fixHelper.fixfunc(new int[] { 27360, 27361 });
    if (Build.VERSION.SDK_INT <= 0) {
      Exists0.class.toString();
    }
  }
  
  @Override
  public void onFailure(HttpException error, String msg)
  {
    this$0.hintLoaddingView();
    MyApplication.showToast(NetUtils.ERROR_MSG);
  }
  
  @Override
  public void onSuccess(ResponseInfo<String> responseInfo)
  {
    this$0.hintLoaddingView();
    // The reply body is parsed with Gson into a base message. Its reason is shown whatever the
    // code says. The form closes only when the code equals SUCCES_CODE, so a rejected submission
    // keeps the entered data for another try.
    NetUtils.BaseMsgResonse response = new Gson().fromJson(responseInfo.result, NetUtils.BaseMsgResonse.class);
    MyApplication.showToast(NetUtils.parseReason(response));
    if (response.getCode() == NetUtils.SUCCES_CODE)
      this$0.finish();
  }
}
