package com.dalredex.xunding;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.Adapter.MyShangpinAdapter;
import com.dalredex.xunding.bean.MyShangpinBean;
import com.dalredex.xunding.view.XListView;

import java.util.List;

/**
 * Screen listing MyShangpinBean rows in an XListView; it handles item taps plus pull-to-refresh
 * and load-more through the two listener interfaces it implements.
 */
public class MyShangpinActivity extends BaseActivity implements AdapterView.OnItemClickListener, XListView.IXListViewListener {
    private LinearLayout back;
    private TextView title;

    private MyShangpinAdapter adapter;
    private XListView xlv;
    private List<MyShangpinBean> data;

    /**
     * Paging counter; it starts at 1 on every new instance, so the first request asks for the
     * first page unless onRefresh or onLoadMore change it first.
     */
    private int page = 1;
    private Activity context;

    static {
        // Must run before any native method below is called; the static block runs once, when the
        // class is first initialised, so this list is registered just one time per process.
        fixHelper.fixfunc(new int[]{30236, 30237, 30238, 30239, 30240, 30241, 30242});
        // never runs: SDK_INT is always positive
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Every lifecycle and list callback here is native, so there is no Java body to change; any
     * change to this signature must keep the native side matching.
     */
    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    @Override
    protected native void onStart();

    @Override
    public native void onItemClick(AdapterView<?> adapterView, View view, int i, long l);

    /**
     * Called from the lifecycle and paging callbacks; its response goes to a separate
     * RequestCallBack subclass, not back into this class.
     */
    private native void getGoodsList();

    @Override
    public native void onRefresh();

    @Override
    public native void onLoadMore();

}
