/*
 * Handles each page of the task-earnings request sent by getMytaskrawdmoney. Both paths stop the
 * list's refresh and load-more indicators first. On success the data array is parsed into
 * TaskMoneyBean items: page 1 replaces the list, later pages are appended, and an empty later page
 * shows a no-more-records toast. A network failure steps the page number back, so the next
 * load-more asks for the same page again.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import android.widget.Toast;
import com.dalredex.xunding.bean.TaskMoneyBean;
import com.dalredex.xunding.utils.NetUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import java.util.List;
import org.json.JSONException;
import org.json.JSONObject;

class TaskMoneyListActivity$2 extends RequestCallBack<String> {
    static {
        fixHelper.fixfunc(new int[]{30104, 30105});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    TaskMoneyListActivity$2(TaskMoneyListActivity activity) {
        this.this$0 = activity;
    }

    @Override
    public void onFailure(HttpException e, String msg) {
        TaskMoneyListActivity.access$100(this$0).stopRefresh();
        TaskMoneyListActivity.access$100(this$0).stopLoadMore();
        // For example, a failed request for page 3 sets page back to 2, so the next pull-up asks
        // for page 3 again. Page 1 is never lowered.
        if (TaskMoneyListActivity.access$000(this$0) > 1) {
            TaskMoneyListActivity.access$010(this$0);
        }
        Toast.makeText(this$0, NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onSuccess(ResponseInfo<String> responseInfo) {
        TaskMoneyListActivity.access$100(this$0).stopRefresh();
        TaskMoneyListActivity.access$100(this$0).stopLoadMore();
        try {
            JSONObject json = new JSONObject(responseInfo.result);
            // A non-success code shows the server's msg and keeps page as it is, unlike the
            // network-failure path.
            if (json.optInt("code") != NetUtils.SUCCES_CODE) {
                Toast.makeText(this$0, json.optString("msg"), Toast.LENGTH_SHORT).show();
                return;
            }
            // getJSONArray throws JSONException when data is missing or is not an array, and the
            // catch below turns that into the generic error toast.
            List<TaskMoneyBean> list = new Gson().fromJson(json.getJSONArray("data").toString(), new TypeToken<List<TaskMoneyBean>>() {
            }.getType());
            //第一页替换，之后的页接在后面
            if (TaskMoneyListActivity.access$000(this$0) == 1) {
                TaskMoneyListActivity.access$200(this$0).clear();
            } else if (list.size() == 0) {
                // Only later pages show this toast; an empty first page simply leaves the list
                // empty.
                Toast.makeText(this$0, "没有更多记录!", Toast.LENGTH_SHORT).show();
            }
            TaskMoneyListActivity.access$200(this$0).addAll(list);
            // data is changed in place, then the adapter built over data in onCreate is told to
            // redraw.
            TaskMoneyListActivity.access$300(this$0).notifyDataSetChanged();
        } catch (JSONException ex) {
            Toast.makeText(this$0, NetUtils.ERROR_MSG, Toast.LENGTH_SHORT).show();
        }
    }

    final TaskMoneyListActivity this$0;
}
