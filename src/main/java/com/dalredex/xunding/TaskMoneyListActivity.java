/*
 * Paged list of the user's task earnings. onCreate binds the XListView, the back button and the
 * adapter. onStart reloads page 1 every time the screen becomes visible, so coming back to it
 * drops any pages loaded before. page is shared with TaskMoneyListActivity$2: refresh resets it,
 * load-more increments it, and the callback lowers it again when a request fails. Each request
 * posts the saved user token and the page number to Constants.TASKMONEY.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.Adapter.TaskMoneyAdapter;
import com.dalredex.xunding.bean.TaskMoneyBean;
import com.dalredex.xunding.view.XListView;

import java.util.List;
import com.dalredex.xunding.utils.Constants;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import java.util.ArrayList;

public class TaskMoneyListActivity extends BaseActivity
        implements AdapterView.OnItemClickListener, XListView.IXListViewListener {
    private Activity context;
    private XListView xlv;
    private TextView title;
    private LinearLayout back;
    /**
     * 1-based page of the latest request. The callback reads it through access$000 and lowers it
     * through access$010.
     */
    private int page = 1;
    private TaskMoneyAdapter adapter;
    private List<TaskMoneyBean> data;

    static {
        fixHelper.fixfunc(new int[]{31202, 31203, 31204, 31205, 31206, 31207});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public TaskMoneyListActivity() {
    }

    static int access$000(TaskMoneyListActivity activity) {
        return activity.page;
    }

    /**
     * Post-decrement: returns the old value and lowers page by one; the callback ignores the value
     * returned.
     */
    static int access$010(TaskMoneyListActivity activity) {
        return activity.page--;
    }

    static XListView access$100(TaskMoneyListActivity activity) {
        return activity.xlv;
    }

    static List access$200(TaskMoneyListActivity activity) {
        return activity.data;
    }

    static TaskMoneyAdapter access$300(TaskMoneyListActivity activity) {
        return activity.adapter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tixian_list);
        context = this;
        title = (TextView) findViewById(R.id.tv_base_title);
        back = (LinearLayout) findViewById(R.id.ll_base_back);
        xlv = (XListView) findViewById(R.id.xlv);
        title.setText("任务收益");
        back.setOnClickListener(new TaskMoneyListActivity$1(this));
        // The list and adapter are created here, before onStart sends the first request, because
        // the callback adds into data.
        data = new ArrayList<TaskMoneyBean>();
        adapter = new TaskMoneyAdapter(this, data);
        xlv.setAdapter(adapter);
        xlv.setXListViewListener(this);
        xlv.setPullLoadEnable(true);
        xlv.setOnItemClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Reset on every start, so after the user returns the callback clears data and shows page
        // 1 again.
        page = 1;
        getMytaskrawdmoney();
    }

    private void getMytaskrawdmoney() {
        RequestParams params = new RequestParams();
        params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
        params.addBodyParameter("page", page + "");
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Constants.TASKMONEY, params, new TaskMoneyListActivity$2(this));
    }

    @Override
    public void onRefresh() {
        // Same reset as onStart, this time triggered by the pull-down gesture.
        page = 1;
        getMytaskrawdmoney();
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        //记录没有详情页
    }

    @Override
    public void onLoadMore() {
        // Raised before sending. If the request fails, the callback lowers it again, for example
        // from 2 back to 1.
        page++;
        getMytaskrawdmoney();
    }
}
