/*
 * System message screen with two tabs, a left fragment and a right fragment sharing one ViewPager,
 * whose tab labels come from the adapter's titles. initView finds the views, and initDate builds
 * the adapter and links the tab layout to the pager. Refresh and load-more events that reach this
 * activity are forwarded to the right fragment only, which initDate creates and keeps in a field.
 * startSystemMsgIn opens the screen from any Context.
 */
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
import com.dalredex.xunding.R;
import com.dalredex.xunding.presenter.base.BaseActivity;
import com.dalredex.xunding.presenter.base.BaseViewPagerAdapter;
import com.dalredex.xunding.presenter.home.fragment.SystemMsgLeftFragment;
import com.dalredex.xunding.presenter.home.fragment.SystemMsgRightFragment;

/**
 * 系统消息界面
 */
public class SystemMsgActivity extends BaseActivity implements View.OnClickListener, OnRefreshListener, OnLoadMoreListener {
    static {
        fixHelper.fixfunc(new int[]{22572, 22573, 22574, 22575, 22576, 22577, 22578});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private TabLayout tlLayout;
    private ImageView ivBack;
    private ViewPager vpPagers;

    protected int getLayoutID() {
        return R.layout.activity_systemmsg;
    }

    protected void initView() {
        tlLayout = (TabLayout) findViewById(R.id.tl_layout);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        vpPagers = (ViewPager) findViewById(R.id.vp_pagers);
    }

    protected void initDate() {
        // Kept in a field so onRefresh and onLoadMore can reach it; those callbacks depend on
        // initDate having run first.
        systemMsgRightFragment = new SystemMsgRightFragment();
        BaseViewPagerAdapter adapter = new BaseViewPagerAdapter(this);
        adapter.addFragments(new SystemMsgLeftFragment(), systemMsgRightFragment);
        // Titles pair with fragments by position: the literal title labels the left fragment and
        // the string resource labels the right one.
        adapter.setTitles("系统消息", getString(R.string.home_tab_systemmsg));
        vpPagers.setAdapter(adapter);
        // The adapter is set before linking, so the tab layout builds its tabs from the adapter's
        // two titles.
        tlLayout.setupWithViewPager(vpPagers);
    }

    protected void initListener() {
        ivBack.setOnClickListener(this);
    }

    public void onClick(View v) {
        if (v == ivBack) {
            finish();
        }
    }


    /**
     * Set in initDate; it is the only fragment that receives refresh and load-more calls.
     */
    SystemMsgRightFragment systemMsgRightFragment;

    /**
     * Refresh events reaching the activity are passed straight to the right fragment; the left
     * fragment gets none.
     */
    public void onRefresh() {
        systemMsgRightFragment.onRefresh();
    }

    public void onLoadMore() {
        systemMsgRightFragment.onLoadMore();
    }

    /** 打开系统消息（推文收件箱的入口也到这里） */
    public static void startSystemMsgIn(android.content.Context context) {
        // Starts SystemMsgActivity with an explicit intent built from the given context.
        context.startActivity(new android.content.Intent(context, SystemMsgActivity.class));
    }
}
