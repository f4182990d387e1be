package com.dalredex.xunding.presenter.home;

import a.does.not.Exists0;

import android.os.Build;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import com.ali.fixHelper;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.dalredex.xunding.presenter.base.BaseActivity;
import com.dalredex.xunding.presenter.home.fragment.SystemMsgRightFragment;

/**
 * 系统消息界面
 */
public class SystemMsgActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {
    static {
        // Registers the ids of this screen's native methods before first use.
        fixHelper.fixfunc(new int[]{22572, 22573, 22574, 22575, 22576, 22577, 22578});
        // Never true on a real device, since SDK_INT is always at least 1.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private TabLayout tlLayout;
    private ImageView ivBack;
    private ViewPager vpPagers;

    protected native int getLayoutID();

    protected native void initView();

    protected native void initDate();

    protected native void initListener();

    public native void onClick(View v);


    /**
     * Kept as a field so onRefresh and onLoadMore can pass work to the same fragment.
     */
    SystemMsgRightFragment systemMsgRightFragment;

    /**
     * Called by the list library on pull to refresh.
     */
    public native void onRefresh();

    /**
     * Called by the list library when more items are requested.
     */
    public native void onLoadMore();
}
