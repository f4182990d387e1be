/*
 * Paged list of the users taking part in one task, picked out by the tid extra. onCreate binds the
 * views and then creates the list and adapter before the first fetch, because the callback writes
 * into both. page is shared state: onRefresh sets it to 1, onLoadMore increments it, and
 * TaskLookUser$1 checks for 1 to decide between replacing and appending. Each request goes through
 * NetUtils.sendhttpmsg with action dotask_list.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.utils.HttpUrl;
import com.dalredex.xunding.utils.NetUtils;
import com.lidroid.xutils.http.RequestParams;

import java.util.ArrayList;
import com.dalredex.xunding.Adapter.DotaskAdapter;
import com.dalredex.xunding.bean.DotaskBean;
import com.dalredex.xunding.view.XListView;

import java.util.List;

public class TaskLookUser extends BaseActivity implements View.OnClickListener, XListView.IXListViewListener {
    private LinearLayout back;
    private TextView title;
    private XListView listView;
    /**
     * 1-based number of the most recently requested page.
     */
    private int page = 1;
    private List<DotaskBean> data;
    private DotaskAdapter adapter;
    private String tid;

    static {
        fixHelper.fixfunc(new int[]{22827, 22828, 22829, 22830, 22831, 22832, 22833});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public TaskLookUser() {
    }

    static int access$000(TaskLookUser activity) {
        return activity.page;
    }

    static XListView access$100(TaskLookUser activity) {
        return activity.listView;
    }

    static List access$200(TaskLookUser activity) {
        return activity.data;
    }

    static DotaskAdapter access$300(TaskLookUser activity) {
        return activity.adapter;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_task_look_user);
        initView();
        // initView must come first, because initData sets the adapter on listView, which stays
        // null until it is bound.
        initData();
    }

    private void initView() {
        back = (LinearLayout) findViewById(R.id.back);
        title = (TextView) findViewById(R.id.title);
        listView = (XListView) findViewById(R.id.xlv);
        title.setText("参与的用户");
        back.setOnClickListener(this);
        // Enables the pull-up footer, so scrolling past the end calls onLoadMore.
        listView.setPullLoadEnable(true);
        listView.setXListViewListener(this);
    }

    private void initData() {
        // A missing tid extra gives null, which is then sent as the tid parameter.
        tid = getIntent().getStringExtra("tid");
        data = new ArrayList<>();
        adapter = new DotaskAdapter(this, data);
        listView.setAdapter(adapter);
        getTaskList();
    }

    private void getTaskList() {
        RequestParams params = new RequestParams();
        params.addBodyParameter("action", "dotask_list");
        params.addBodyParameter("tid", tid);
        params.addBodyParameter("page", page + "");
        NetUtils.sendhttpmsg(2, HttpUrl.COMMON, params, new TaskLookUser$1(this));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) {
            finish();
        }
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the callback clear the list before it adds the fresh first page.
        page = 1;
        getTaskList();
    }

    @Override
    public void onLoadMore() {
        // Incremented before sending. TaskLookUser$1 never lowers it on failure or on an error
        // reply, so the next load-more asks for the page after this one.
        page++;
        getTaskList();
    }
}
