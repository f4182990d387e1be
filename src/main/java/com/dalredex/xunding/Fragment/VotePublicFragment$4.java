/*
 * Handles the reply to the task submission: the raw text is logged, Gson parses it into a
 * CommonResponse, and isOK picks the success or failure toast.
 */
package com.dalredex.xunding.Fragment;

import android.util.Log;

import com.google.gson.Gson;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.dalredex.xunding.bean.CommonResponse;
import com.dalredex.xunding.utils.ToastU;

class VotePublicFragment$4 extends RequestCallBack<String> {
  final VotePublicFragment fragment;

  VotePublicFragment$4(VotePublicFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(ResponseInfo<String> responseInfo) {
    Log.e("dizhi", "发布任务：：" + responseInfo.result);
    CommonResponse resp = new Gson().fromJson(responseInfo.result, CommonResponse.class);
    if (resp.isOK()) {
      ToastU.toast("积分抵扣成功");
    } else {
      ToastU.toast("失败");
    }
  }

  /**
   * A failed request shows no toast and changes nothing.
   */
  @Override
  public void onFailure(HttpException e, String s) {
  }
}
