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

/**
 * Paged list of task payments. page starts at 1, and rows respond to taps.
 */
public class TaskMoneyListActivity extends BaseActivity
        implements AdapterView.OnItemClickListener, XListView.IXListViewListener {
    private Activity context;
    private XListView xlv;
    private TextView title;
    private LinearLayout back;
    /**
     * First page is 1, not 0.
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

    /**
     * Accessors let the callback in $2 update paging, the list and the adapter.
     */
    static int access$000(TaskMoneyListActivity activity) {
        return activity.page;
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
    protected native void onCreate(Bundle savedInstanceState);

    /**
     * Runs on every return to the screen, not only on first creation.
     */
    @Override
    protected native void onStart();

    private native void getMytaskrawdmoney();

    @Override
    public native void onRefresh();

    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position, long id);

    @Override
    public native void onLoadMore();
}
