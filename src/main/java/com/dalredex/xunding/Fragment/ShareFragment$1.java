/*
 * Handles the browse response for ShareFragment. Both outcomes first stop the list's refresh and
 * load-more indicators. On a network failure, or a response whose isOK is false, it steps the
 * fragment's page back by one (never below 1) and shows a toast. On success it clears the shared
 * list for page 1 or keeps it for later pages. It then appends the new rows and hands the list to
 * the adapter's changeData.
 */
package com.dalredex.xunding.Fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import android.widget.Toast;

import com.dalredex.xunding.bean.BrowseBean;
import com.dalredex.xunding.utils.NetUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

/**
 * 网络请求的回调
 */
class ShareFragment$1 extends RequestCallBack<String> {
    final ShareFragment this$0;

    // Binds the native method bodies; the version check never holds on a device.
    static {
        fixHelper.fixfunc(new int[]{25502, 25503});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    ShareFragment$1(ShareFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        ShareFragment.access$000(this$0).stopRefresh();
        ShareFragment.access$000(this$0).stopLoadMore();
        // Undoes the step made by onLoadMore, so a failed page 2 puts page back to 1.
        if (this$0.page > 1) {
            this$0.page--;
        }
        // The toast is skipped once the fragment has lost its activity, since the request can
        // finish after detach.
        if (this$0.getActivity() != null) {
            Toast.makeText(this$0.getActivity(), NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        ShareFragment.access$000(this$0).stopRefresh();
        ShareFragment.access$000(this$0).stopLoadMore();
        // Gson parses the whole body into a BaseResponse2 wrapping a BrowseBean list. The
        // TypeToken subclass keeps the generic type available at runtime.
        NetUtils.BaseResponse2<List<BrowseBean>> resp = new Gson().fromJson(responseInfo.result, new TypeToken<NetUtils.BaseResponse2<List<BrowseBean>>>() {
        }.getType());
        if (!resp.isOK()) {
            if (this$0.page > 1) {
                this$0.page--;
            }
            // NetUtils.parseReason builds the message from the parsed response.
            Toast.makeText(this$0.getActivity(), NetUtils.parseReason(resp), Toast.LENGTH_SHORT).show();
            return;
        }
        // 第一页替换列表，之后的页接在后面
        if (this$0.page == 1) {
            ShareFragment.access$100(this$0).clear();
        }
        // Rows are appended in load order. For example, 10 rows already shown plus a page of 10
        // gives 20, while an empty page adds nothing.
        ShareFragment.access$100(this$0).addAll(resp.getData());
        // The same shared list is handed to changeData after every merge.
        ShareFragment.access$200(this$0).changeData(ShareFragment.access$100(this$0));
    }
}
