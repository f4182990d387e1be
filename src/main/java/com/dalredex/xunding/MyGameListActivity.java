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
import com.dalredex.xunding.Adapter.MyGameListAdapter;
import com.dalredex.xunding.bean.GameBeans;
import com.dalredex.xunding.view.XListView;

import java.util.List;

/**
 * 介绍：我参与的活动
 */
public class MyGameListActivity extends BaseActivity implements AdapterView.OnItemClickListener,XListView.IXListViewListener{
    private TextView title;
    private LinearLayout back;
    private XListView xlv;
    private List<GameBeans> data;
    private MyGameListAdapter adapter;
    private int page=1;
    private Activity context;

    // 本地方法的实现由fixHelper注册
    static {
        fixHelper.fixfunc(new int[]{27381, 27382, 27383, 27384, 27385, 27386});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static int access$000(MyGameListActivity activity) {
        return activity.page;
    }

    static XListView access$100(MyGameListActivity activity) {
        return activity.xlv;
    }

    static List access$200(MyGameListActivity activity) {
        return activity.data;
    }

    static MyGameListAdapter access$300(MyGameListActivity activity) {
        return activity.adapter;
    }

    private native void getMyjoingame();

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position, long id);

    @Override
    public native void onLoadMore();

    @Override
    public native void onRefresh();

    @Override
    protected native void onStart();
}
