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
import com.dalredex.xunding.Adapter.ShuoshuoAdapter;
import com.dalredex.xunding.bean.QuanziBean;
import com.dalredex.xunding.view.XListView;

import java.util.ArrayList;

/**
 * Lists QuanziBean posts in an XListView, with refresh and load-more handled here; uid has no
 * default and stays null until it is set.
 */
public class MyShuoshuoActivity extends BaseActivity implements AdapterView.OnItemClickListener, XListView.IXListViewListener {
    private LinearLayout back;
    private TextView title;

    private ShuoshuoAdapter adapter;
    private XListView xlv;

    private ArrayList<QuanziBean> qzlist;

    /**
     * Starts at 1 for each new instance; the paging callbacks below are the only place where it
     * changes.
     */
    private int page = 1;
    private Activity context;

    private String uid;

    static {
        // Registers the six native methods below once, at class initialisation, before any
        // lifecycle call.
        fixHelper.fixfunc(new int[]{24324, 24325, 24326, 24327, 24328, 24329});
        // never runs: SDK_INT is always positive
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    public native void onStart();


    @Override
    public native void onItemClick(AdapterView<?> adapterView, View view, int i, long l);

    /**
     * Private fetch driven by onStart, onRefresh and onLoadMore; replies go to
     * MyShuoshuoRequestCallback.
     */
    private native void getCommunList();

    @Override
    public native void onRefresh();

    @Override
    public native void onLoadMore();

}
