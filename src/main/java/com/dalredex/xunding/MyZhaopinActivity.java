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
import com.dalredex.xunding.Adapter.MyZhaopinAdapter;
import com.dalredex.xunding.bean.MyZhaopinBean;
import com.dalredex.xunding.view.XListView;

import java.util.List;

/**
 * Job-post list; unlike the other list screens it does not implement IXListViewListener, so there
 * are no refresh or load-more hooks and no page counter.
 */
public class MyZhaopinActivity extends BaseActivity implements AdapterView.OnItemClickListener {


    private LinearLayout back;
    private TextView title;

    private MyZhaopinAdapter adapter;
    private XListView xlv;
    private List<MyZhaopinBean> data;

    private Activity context;

    static {
        // Covers the three native methods below and runs once, at class initialisation.
        fixHelper.fixfunc(new int[]{16140, 16141, 16142});
        // never runs: SDK_INT is always positive
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onStart();

    @Override
    public native void onItemClick(AdapterView<?> adapterView, View view, int i, long l);

}
