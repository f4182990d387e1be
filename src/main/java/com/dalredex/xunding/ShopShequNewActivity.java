package com.dalredex.xunding;

import a.does.not.Exists0;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.Adapter.ShopShequNewAdapter;
import com.dalredex.xunding.bean.ShopBean;
import com.dalredex.xunding.view.XListView;

import java.util.List;

/**
 * Paged list screen driven by XListView refresh and load-more callbacks.
 */
public class ShopShequNewActivity extends BaseActivity implements AdapterView.OnItemClickListener, XListView.IXListViewListener {

    private XListView xlv;
    private Activity context;
    private List<ShopBean> data;
    private ShopShequNewAdapter adapter;
    /**
     * Pages start at 1; the callbacks read this value through access$000.
     */
    private int page = 1;
    private LinearLayout back;
    private TextView title;
    /**
     * Not set in the code shown here.
     */
    private String suid;
    private String good_name;
    private AlertDialog dialog;
    private AlertDialog.Builder builder;

    static {
        //    注册本地方法的实现
        fixHelper.fixfunc(new int[]{31214, 31215, 31216, 31217, 31218, 31219, 31220});
        //    永不成立的分支，只为保留对 Exists0 的引用
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Gives the request callback the current page number.
     */
    static int access$000(ShopShequNewActivity activity) {
        return activity.page;
    }

    /**
     * Gives the callback the list view, for example to stop its refresh or loading state.
     */
    static XListView access$100(ShopShequNewActivity activity) {
        return activity.xlv;
    }

    static Activity access$200(ShopShequNewActivity activity) {
        return activity.context;
    }

    /**
     * Gives the callback the list that backs the adapter.
     */
    static List access$300(ShopShequNewActivity activity) {
        return activity.data;
    }

    static ShopShequNewAdapter access$400(ShopShequNewActivity activity) {
        return activity.adapter;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void getGoodsList();

    @Override
    protected native void onStart();

    @Override
    public native void onItemClick(AdapterView<?> parent, View view, int position, long id);

    /**
     * Pull-to-refresh and load-more are both native and decide how the page value moves.
     */
    @Override
    public native void onRefresh();

    @Override
    public native void onLoadMore();

    /**
     * 显示分享对话框
     */
    private native void showShareDialog();
}
