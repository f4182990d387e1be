/*
 * Handles the reply to MyGameListActivity's joined-events request and updates the list for the
 * page that was requested.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import android.widget.Toast;

import com.dalredex.xunding.bean.GameBeans;
import com.dalredex.xunding.utils.NetUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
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
  public void onFailure(HttpException error, String msg) {
    // Both outcomes end the refresh and load-more indicators first, so the list is not left
    // spinning.
    MyGameListActivity.access$100(this$0).stopRefresh();
    MyGameListActivity.access$100(this$0).stopLoadMore();
    Toast.makeText(this$0, NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
    }
  
  @Override
  public void onSuccess(ResponseInfo<String> responseInfo) {
    MyGameListActivity.access$100(this$0).stopRefresh();
    MyGameListActivity.access$100(this$0).stopLoadMore();
    // Parses the body as a BaseResponse2 wrapping a list of GameBeans.
    NetUtils.BaseResponse2<List<GameBeans>> resp = new Gson().fromJson(responseInfo.result, new TypeToken<NetUtils.BaseResponse2<List<GameBeans>>>() {
    }.getType());
    // A server-side error shows its reason as a toast and leaves the list exactly as it was.
    if (!resp.isOK()) {
      Toast.makeText(this$0, NetUtils.parseReason(resp), Toast.LENGTH_SHORT).show();
      return;
    }
    // 第一页替换列表，之后的页接在后面
    if (MyGameListActivity.access$000(this$0) == 1) {
      MyGameListActivity.access$200(this$0).clear();
    }
    MyGameListActivity.access$200(this$0).addAll(resp.getData());
    // Passes the same data list back to the adapter. For example, page 2 with 10 rows, after a
    // first page of 10, shows 20 rows.
    MyGameListActivity.access$300(this$0).changeData(MyGameListActivity.access$200(this$0));
    }
}
