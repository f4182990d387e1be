/*
 * Parses the post-list reply with fastjson. The "records" array under "data" becomes a new
 * QuanziBean list, which replaces the fragment's qzlist and is pushed to the adapter. A failed
 * request shows a toast with the exception text.
 */
package com.dalredex.xunding.Fragment;

import com.alibaba.fastjson.JSONObject;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.dalredex.xunding.bean.QuanziBean;

import java.util.ArrayList;

class MyShuoshuoFragmentCallback extends RequestCallBack<String> {
    final MyShuoshuoFragment fragment;

    MyShuoshuoFragmentCallback(MyShuoshuoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        System.e("我的说说：" + responseInfo.result);
        JSONObject data = JSONObject.parseObject(responseInfo.result).getJSONObject("data");
        // Replaces rather than appends, so the list shows only the records of the latest reply.
        MyShuoshuoFragment.setQzlist(fragment, (ArrayList<QuanziBean>) JSONObject.parseArray(data.getString("records"),QuanziBean.class));
        MyShuoshuoFragment.adapterOf(fragment).chageData(MyShuoshuoFragment.qzlistOf(fragment));
        MyShuoshuoFragment.adapterOf(fragment).notifyDataSetChanged();
    }

    @Override
    public void onFailure(HttpException e, String s) {
        System.toast(MyShuoshuoFragment.contextOf(fragment),"error:"+e.toString(),false);
    }
}
