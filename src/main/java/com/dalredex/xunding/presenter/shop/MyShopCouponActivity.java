package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.dalredex.xunding.presenter.base.BaseActivity;
import com.dalredex.xunding.presenter.shop.adapter.MyCouponAdapter;
import com.dalredex.xunding.presenter.shop.bean.MyCouponListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Paged coupon list screen with pull-to-refresh and load-more.
 */
public class MyShopCouponActivity extends BaseActivity implements OnLoadMoreListener, OnRefreshListener, View.OnClickListener {

    private ImageView ivBack;
    private TextView tvState;
    LRecyclerView rvView;

    private LRecyclerViewAdapter lRecyclerViewAdapter;
    private MyCouponAdapter adapter;
    /**
     * Created eagerly so the accessor never returns null, even before any data arrives.
     */
    private List<MyCouponListBean.DataBean.ListBean> mList = new ArrayList<>();

    /**
     * Page numbering starts at 1, not 0.
     */
    private int page = 1;

    // Registers the hot-fix implementations of this class's native methods.
    static {
        fixHelper.fixfunc(new int[]{32611, 32612, 32613, 32614, 32615, 32616, 32617, 32618});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * The static access methods expose private state to other classes in this package. They return
     * the live field values, not copies.
     */
    static int access$000(MyShopCouponActivity activity) {
        return activity.page;
    }

    /**
     * Returns the list instance itself, so changes made by callers show up in the displayed data.
     */
    static List access$100(MyShopCouponActivity activity) {
        return activity.mList;
    }

    static LRecyclerViewAdapter access$200(MyShopCouponActivity activity) {
        return activity.lRecyclerViewAdapter;
    }

    static TextView access$300(MyShopCouponActivity activity) {
        return activity.tvState;
    }

    @Override
    protected native int getLayoutID();

    @Override
    protected native void initView();

    @Override
    protected native void initDate();

    @Override
    protected native void initListener();

    @Override
    public native void onClick(View view);

    private native void obtainData();

    @Override
    public native void onRefresh();

    @Override
    public native void onLoadMore();
}
