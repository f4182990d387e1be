/*
 * Holds the state of an order list screen: the page counter, the order list, its adapter and the
 * XListView. Its lifecycle, loading, item-click, refresh and load-more methods are all declared
 * native, so none of their behaviour appears in Java. The static accessors give that state to
 * OrderCallback and OrderClickListener, which both take this activity in their constructors.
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
import com.dalredex.xunding.Adapter.OrderAdapter;
import com.dalredex.xunding.bean.OrderBean;
import com.dalredex.xunding.view.XListView;

import java.util.List;

public class OrderActivity extends BaseActivity implements AdapterView.OnItemClickListener, XListView.IXListViewListener {
    private Activity context;
    private LinearLayout back;
    private TextView title;
    private XListView xlv;
    private List<OrderBean> data;
    /**
     * Starts at 1 and is read from outside through getPage.
     */
    private int page=1;
    private OrderAdapter adapter;
    private TextView tvContractClient;

    // Registers the native method implementations.
    static {
        fixHelper.fixfunc(new int[]{15382, 15383, 15384, 15385, 15386, 15387});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // Static accessors used by the listener and callback classes.
    static int getPage(OrderActivity activity) {
        return activity.page;
    }

    static XListView getXlv(OrderActivity activity) {
        return activity.xlv;
    }

    static Activity getActivityContext(OrderActivity activity) {
        return activity.context;
    }

    static List getData(OrderActivity activity) {
        return activity.data;
    }

    static OrderAdapter getAdapter(OrderActivity activity) {
        return activity.adapter;
    }

    /**
     * This override and every other method of the activity below it has no Java body. The
     * class-load registration is what supplies them.
     */
    @Override
    protected native void onCreate(Bundle savedInstanceState);
    private native void getMybuygoods();
    @Override
    protected native void onStart();



    @Override
    public native void onItemClick(AdapterView<?> adapterView, View view, int position, long id);

    @Override
    public native void onRefresh();

    @Override
    public native void onLoadMore();
}
