/*
 * Shows a vertical list of items, with a text view shown when the list is empty. Items can arrive
 * before or after the view exists. They are always kept in the backing list, and are copied into
 * the adapter's list only once onViewCreated has built the adapter, which then replays the backing
 * list.
 */
package com.dalredex.xunding.presenter.home.fragment;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.os.Build;
import com.dalredex.xunding.R;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.base.BaseActivity;
import com.dalredex.xunding.presenter.base.BaseFragment;
import com.dalredex.xunding.presenter.base.BaseRecyclerView;
import com.dalredex.xunding.presenter.home.adapter.HomeMdiAdapter;
import com.dalredex.xunding.presenter.home.bean.HomeNewBean;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class HomeMidPageFragment extends BaseFragment implements View.OnClickListener {

    private LinearLayout llMid;
    private LinearLayout llMidLayout;
    private BaseRecyclerView rvView;
    private TextView tvNull;
    /**
     * Backing copy of every item handed in, kept even before the view exists so onViewCreated can
     * replay it.
     */
    private List<HomeNewBean.DataBean.AgilityDataBean.Bean> list = new ArrayList<>();
    /**
     * List bound to the adapter; it is only changed while the adapter exists, and addDatas
     * rebuilds it from list.
     */
    private List<HomeNewBean.DataBean.AgilityDataBean.Bean> datas = new ArrayList<>();
    public HomeMdiAdapter homeMdiAdapter;
    private BaseActivity context;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{12543, 12544, 12545, 12546, 12547, 12548, 12549, 12550, 12551});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public HomeMidPageFragment() {

    }


    /**
     * Stores the given activity; if the no-argument constructor is used instead, onViewCreated
     * falls back to the host activity.
     */
    public HomeMidPageFragment(BaseActivity context) {
        this.context = context;
    }


    @Override
    protected void onViewCreated(View mView) {
        llMid = (LinearLayout) mView.findViewById(R.id.ll_mid);
        llMidLayout = (LinearLayout) mView.findViewById(R.id.ll_mid_layout);
        rvView = (BaseRecyclerView) mView.findViewById(R.id.rv_view);
        tvNull = (TextView) mView.findViewById(R.id.tv_null);
        if (context == null) {
            context = (BaseActivity) getActivity();
        }
        // The adapter is bound to datas, so a change to datas followed by notifyDataSetChanged
        // updates the screen.
        homeMdiAdapter = new HomeMdiAdapter(datas, context);
        rvView.setLayoutManager(new LinearLayoutManager(context));
        rvView.setNestedScrollingEnabled(false);
        rvView.setAdapter(homeMdiAdapter);
        // Passing list itself makes addDatas skip its clear-and-copy step and only sync datas, so
        // items added before the view existed appear now; with none held, the empty text is shown.
        addDatas(list);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initDate() {
    }

    @Override
    public int getLayoutID() {
        return R.layout.fragment_home_mid;
    }

    @Override
    public View getLayoutView() {
        return null;
    }

    @Override
    public void onClick(View v) {
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void addData(HomeNewBean.DataBean.AgilityDataBean.Bean bean) {
        list.add(bean);
        // Before onViewCreated the adapter is null, so the item only waits in list; afterwards it
        // is also appended to the shown list and the empty text is hidden.
        if (homeMdiAdapter != null) {
            datas.add(bean);
            homeMdiAdapter.notifyDataSetChanged();
            tvNull.setVisibility(View.GONE);
        }
    }

    public void addDatas(List<HomeNewBean.DataBean.AgilityDataBean.Bean> datas) {
        // Skipped when called with list itself, because clearing list first would empty the source
        // before addAll copies it.
        if (datas != list) {
            list.clear();
            list.addAll(datas);
        }
        if (homeMdiAdapter != null) {
            this.datas.clear();
            this.datas.addAll(list);
            homeMdiAdapter.notifyDataSetChanged();
            // The empty text is visible only when no items remain, e.g. after addDatas with an
            // empty list.
            tvNull.setVisibility(this.datas.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }
}
