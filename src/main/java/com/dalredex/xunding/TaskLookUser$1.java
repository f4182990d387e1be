/*
 * Handles each page of the participant list requested by TaskLookUser.getTaskList. Both outcomes
 * stop the list's refresh and load-more indicators first, so neither keeps spinning. A good reply
 * is parsed with Gson into a wrapped list of DotaskBean. Page 1 replaces the shown data and later
 * pages are appended, after which the adapter is given the list again.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import android.widget.Toast;

import com.dalredex.xunding.bean.DotaskBean;
import com.dalredex.xunding.utils.NetUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

class TaskLookUser$1 extends RequestCallBack<String> {
    static {
        fixHelper.fixfunc(new int[]{24701, 24702});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    TaskLookUser$1(TaskLookUser activity) {
        this.this$0 = activity;
    }

    @Override
    public void onFailure(HttpException e, String msg) {
        TaskLookUser.access$100(this$0).stopRefresh();
        TaskLookUser.access$100(this$0).stopLoadMore();
        Toast.makeText(this$0, NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        TaskLookUser.access$100(this$0).stopRefresh();
        TaskLookUser.access$100(this$0).stopLoadMore();
        // The anonymous TypeToken keeps the full generic type, so Gson builds DotaskBean items
        // instead of plain maps.
        NetUtils.BaseResponse2<List<DotaskBean>> resp = new Gson().fromJson(responseInfo.result, new TypeToken<NetUtils.BaseResponse2<List<DotaskBean>>>() {
        }.getType());
        if (!resp.isOK()) {
            // An error reply keeps both the current list and the page number as they are.
            Toast.makeText(this$0, NetUtils.parseReason(resp), Toast.LENGTH_SHORT).show();
            return;
        }
        // 第一页（进入、下拉刷新）替换列表，之后的页接在后面
        if (TaskLookUser.access$000(this$0) == 1) {
            // Page 1 is reached both on first entry and on pull-down refresh, so old rows are
            // dropped before the new ones are added.
            TaskLookUser.access$200(this$0).clear();
        }
        TaskLookUser.access$200(this$0).addAll(resp.getData());
        TaskLookUser.access$300(this$0).changeData(TaskLookUser.access$200(this$0));
    }

    final TaskLookUser this$0;
}
