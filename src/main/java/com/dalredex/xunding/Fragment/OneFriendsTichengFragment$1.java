/*
 * Parses the TichengBean list response for OneFriendsTichengFragment as an xUtils RequestCallBack.
 * Both outcomes first stop the list's refresh and load-more indicators. On a network failure, or a
 * code other than NetUtils.SUCCES_CODE, it steps the fragment's page back by one (never below 1)
 * and shows a toast. On success it decodes the data array with Gson. It then replaces the shared
 * list for page 1 or appends for later pages, and notifies the adapter.
 */
package com.dalredex.xunding.Fragment;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import android.widget.Toast;
import com.dalredex.xunding.bean.TichengBean;
import com.dalredex.xunding.utils.NetUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 回调
 */
class OneFriendsTichengFragment$1 extends RequestCallBack<String> {
    /**
     * Fragment whose page, list and adapter this callback reads and changes.
     */
    final OneFriendsTichengFragment this$0;

    // Binds the native method bodies; the version check never holds on a device.
    static {
        fixHelper.fixfunc(new int[]{26021, 26022});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    OneFriendsTichengFragment$1(OneFriendsTichengFragment fragment) {
        this.this$0 = fragment;
    }

    @Override
    public void onFailure(HttpException error, String msg) {
        OneFriendsTichengFragment.access$100(this$0).stopRefresh();
        OneFriendsTichengFragment.access$100(this$0).stopLoadMore();
        // Rolls back the step taken by onLoadMore, so a failed page 2 returns page to 1 and the
        // next pull asks for 2 again.
        if (this$0.page > 1) {
            this$0.page--;
        }
        // The toast is skipped when the fragment no longer has an activity, since the request can
        // finish after detach.
        if (this$0.getActivity() != null) {
            Toast.makeText(this$0.getActivity(), NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        OneFriendsTichengFragment.access$100(this$0).stopRefresh();
        OneFriendsTichengFragment.access$100(this$0).stopLoadMore();
        try {
            JSONObject json = new JSONObject(responseInfo.result);
            // optInt yields 0 when code is missing, so such a body takes this failure branch
            // unless SUCCES_CODE is 0.
            if (json.optInt("code") != NetUtils.SUCCES_CODE) {
                if (this$0.page > 1) {
                    this$0.page--;
                }
                Toast.makeText(this$0.getActivity(), json.optString("msg"), Toast.LENGTH_SHORT).show();
                return;
            }
            // A missing or non-array data field becomes "[]", so the parsed list is empty rather
            // than null. The TypeToken keeps the element type for Gson.
            List<TichengBean> list = new Gson().fromJson(json.optJSONArray("data") != null ? json.optJSONArray("data").toString() : "[]", new TypeToken<List<TichengBean>>() {
            }.getType());
            //第一页替换，之后的页接在后面
            if (OneFriendsTichengFragment.access$000(this$0) == 1) {
                // Page is read through access$000; it is the same field the failure branches
                // decrement.
                OneFriendsTichengFragment.access$200(this$0).clear();
            } else if (list.size() == 0) {
                Toast.makeText(this$0.getActivity(), "没有更多记录!", Toast.LENGTH_SHORT).show();
            }
            // Appended rows follow the existing ones. For example, a first page of 10 plus a
            // second page of 10 gives 20 rows.
            OneFriendsTichengFragment.access$200(this$0).addAll(list);
            OneFriendsTichengFragment.access$300(this$0).notifyDataSetChanged();
        } catch (JSONException e) {
            // A body that is not valid JSON lands here; the list and page are left as they are.
            Toast.makeText(this$0.getActivity(), NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
        }
    }
}
