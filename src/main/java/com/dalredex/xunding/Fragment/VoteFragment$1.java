/*
 * Handles the reply to an HTTP request for a list of BrowseBean items on behalf of a VoteFragment.
 * Both outcomes first stop refresh and load-more on the object from access$300. A good reply's
 * list goes to addNewData; otherwise the fragment's page counter steps back.
 */
package com.dalredex.xunding.Fragment;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.dalredex.xunding.bean.BrowseBean;
import com.dalredex.xunding.utils.NetUtils;

import java.util.List;

class VoteFragment$1 extends RequestCallBack<String> {
  final VoteFragment fragment;

  VoteFragment$1(VoteFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onSuccess(ResponseInfo<String> message) {
    VoteFragment.access$300(this.fragment).stopRefresh();
    VoteFragment.access$300(this.fragment).stopLoadMore();
    // The TypeToken keeps the nested generic type, so Gson builds BrowseBean elements rather than
    // plain maps.
    NetUtils.BaseResponse2<List<BrowseBean>> resq = new Gson().fromJson(message.result, new TypeToken<NetUtils.BaseResponse2<List<BrowseBean>>>() {
    }.getType());
    if (resq.isOK()) {
      List<BrowseBean> datalist = resq.getData();
      VoteFragment.access$200(this.fragment).addNewData(datalist);
    } else if (this.fragment.page > 1) {
      this.fragment.page--;
    }
  }

  @Override
  public void onFailure(HttpException e, String s) {
    VoteFragment.access$300(this.fragment).stopRefresh();
    VoteFragment.access$300(this.fragment).stopLoadMore();
    // The guard stops page going below 1: page 3 becomes 2, page 1 stays 1.
    if (this.fragment.page > 1) {
      this.fragment.page--;
    }
  }
}
