/*
 * Handles the reply to FollowFragment's list request. It stops both list indicators, parses the
 * JSON into a list of BrowseBean, and on success refills or extends the fragment's data list
 * before passing it to the adapter. Private fields are reached through FollowFragment's static
 * access methods, while page is read directly.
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

class FollowFragment$1 extends RequestCallBack<String> {
    final FollowFragment this$0;

    // Binds the native method bodies of this class.
    static {
        fixHelper.fixfunc(new int[]{29195, 29196});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    FollowFragment$1(FollowFragment outer) {
        this.this$0 = outer;
    }

    public void onSuccess(ResponseInfo<String> responseInfo) {
        FollowFragment.access$000(this$0).stopRefresh();
        FollowFragment.access$000(this$0).stopLoadMore();
        // The TypeToken subclass carries the full generic type, which lets Gson build the
        // BrowseBean list inside the response wrapper.
        NetUtils.BaseResponse2<List<BrowseBean>> resp = new Gson().fromJson(responseInfo.result, new TypeToken<NetUtils.BaseResponse2<List<BrowseBean>>>() {
        }.getType());
        if (!resp.isOK()) {
            Toast.makeText(this$0.getActivity(), NetUtils.parseReason(resp), Toast.LENGTH_SHORT).show();
            return;
        }
        // 第一页替换列表，之后的页接在后面
        if (this$0.page == 1) {
            FollowFragment.access$100(this$0).clear();
        }
        FollowFragment.access$100(this$0).addAll(resp.getData());
        FollowFragment.access$200(this$0).changeData(FollowFragment.access$100(this$0));
    }

    public void onFailure(HttpException error, String msg) {
        FollowFragment.access$000(this$0).stopRefresh();
        FollowFragment.access$000(this$0).stopLoadMore();
        // getActivity() returns null once the fragment is detached, so in that case the failure
        // toast is skipped rather than built with a null context.
        if (this$0.getActivity() != null) {
            Toast.makeText(this$0.getActivity(), NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
        }
    }
}
