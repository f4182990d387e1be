/*
 * Handles the reply to the posts page request, parsing it with fastjson. It stops both list
 * indicators, checks the code, replaces the list for page 1 or appends for later pages, and then
 * hands the list to the adapter.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import android.widget.Toast;

import com.alibaba.fastjson.JSONObject;
import com.dalredex.xunding.bean.QuanziBean;
import com.dalredex.xunding.utils.NetUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class MyShuoshuoRequestCallback extends RequestCallBack<String> {
    final MyShuoshuoActivity activity;

    static {
        fixHelper.fixfunc(new int[]{30812, 30813});
        // never runs: SDK_INT is always positive
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    MyShuoshuoRequestCallback(MyShuoshuoActivity myshuoshuoactivity) {
        super();
        activity = myshuoshuoactivity;
    }

    @Override
    public void onFailure(HttpException httpexception, String s) {
        MyShuoshuoActivity.xlvOf(activity).stopRefresh();
        MyShuoshuoActivity.xlvOf(activity).stopLoadMore();
        Toast.makeText(activity, NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseinfo) {
        MyShuoshuoActivity.xlvOf(activity).stopRefresh();
        MyShuoshuoActivity.xlvOf(activity).stopLoadMore();
        JSONObject reply = JSONObject.parseObject(responseinfo.result);
        // getIntValue gives 0 for a missing code, so that case takes the error branch.
        if (reply.getIntValue("code") != NetUtils.SUCCES_CODE) {
            Toast.makeText(activity, reply.getString("msg"), Toast.LENGTH_SHORT).show();
            return;
        }
        // 第一页替换列表，之后的页接在后面
        if (MyShuoshuoActivity.pageOf(activity) == 1) {
            MyShuoshuoActivity.qzlistOf(activity).clear();
        }
        // The items sit under data.records; an empty records array adds nothing, and page 1 still
        // leaves the list cleared.
        MyShuoshuoActivity.qzlistOf(activity).addAll(JSONObject.parseArray(reply.getJSONObject("data").getString("records"), QuanziBean.class));
        // The adapter gets back the same list it already holds, now holding the new items.
        MyShuoshuoActivity.adapterOf(activity).chageData(MyShuoshuoActivity.qzlistOf(activity));
    }
}
