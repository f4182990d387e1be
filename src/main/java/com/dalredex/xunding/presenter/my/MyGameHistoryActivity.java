package com.dalredex.xunding.presenter.my;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dalredex.xunding.presenter.base.BaseActivity;
import com.dalredex.xunding.presenter.my.bean.BearHistoryBean;
import com.dalredex.xunding.presenter.my.bean.WaWaBean;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 描述：游戏记录逻辑
 */
public class MyGameHistoryActivity extends BaseActivity implements View.OnClickListener, OnLoadMoreListener, OnRefreshListener {

    private ImageView tvBack;
    private LinearLayout llType1;
    private LinearLayout llType2;
    private LRecyclerView rvLeft;
    private LRecyclerView rvRight;
    private LRecyclerViewAdapter mLeftAdapter;
    private LRecyclerViewAdapter mRightAdapter;
    TextView tvLeft;
    TextView tvRight;
    /**
     * The left and right lists use separate bean types, views and adapters, so the state of each
     * tab is kept apart.
     */
    private List<WaWaBean.DataBean> mLeftList = new ArrayList<>();
    private List<BearHistoryBean.DataBean> mRightList = new ArrayList<>();
    /**
     * Page counters start at 1, so the first request for each list asks for page 1. The two lists
     * page independently.
     */
    private int mLeftPage = 1;
    private int mRightPage = 1;

    static {
        fixHelper.fixfunc(new int[]{17663, 17664, 17665, 17666, 17667, 17668, 17669, 17670, 17671});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Accessors so the nested response listeners can read page, list, view and adapter: 000 to 300
     * for the left side, 400 to 700 for the right.
     */
    static int access$000(MyGameHistoryActivity x0) {
        return x0.mLeftPage;
    }

    static List access$100(MyGameHistoryActivity x0) {
        return x0.mLeftList;
    }

    static LRecyclerView access$200(MyGameHistoryActivity x0) {
        return x0.rvLeft;
    }

    static LRecyclerViewAdapter access$300(MyGameHistoryActivity x0) {
        return x0.mLeftAdapter;
    }

    static int access$400(MyGameHistoryActivity x0) {
        return x0.mRightPage;
    }

    static List access$500(MyGameHistoryActivity x0) {
        return x0.mRightList;
    }

    static LRecyclerView access$600(MyGameHistoryActivity x0) {
        return x0.rvRight;
    }

    static LRecyclerViewAdapter access$700(MyGameHistoryActivity x0) {
        return x0.mRightAdapter;
    }

    @Override
    protected native int getLayoutID();

    @Override
    protected native void initView();

    @Override
    protected native void initListener();

    @Override
    protected native void initDate();

    @Override
    public native void onClick(View v);

    public native void obtainLeftDate();

    /**
     * A single refresh handler and a single load-more handler serve both lists.
     */
    @Override
    public native void onRefresh();

    @Override
    public native void onLoadMore();

    public native void obtainRightDate();
}
