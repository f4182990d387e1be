package com.dalredex.xunding.presenter.home.fragment;

import a.does.not.Exists0;

import android.annotation.SuppressLint;
import android.os.Build;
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

/**
 * The lint check is silenced because of the extra constructor that takes an activity.
 */
@SuppressLint("ValidFragment")
public class HomeMidPageFragment extends BaseFragment implements View.OnClickListener {

    private LinearLayout llMid;
    private LinearLayout llMidLayout;
    private BaseRecyclerView rvView;
    private TextView tvNull;
    private List<HomeNewBean.DataBean.AgilityDataBean.Bean> list = new ArrayList<>();
    private List<HomeNewBean.DataBean.AgilityDataBean.Bean> datas = new ArrayList<>();
    public HomeMdiAdapter homeMdiAdapter;
    private BaseActivity context;

    static {
        // registers the native method bodies
        fixHelper.fixfunc(new int[]{12543, 12544, 12545, 12546, 12547, 12548, 12549, 12550, 12551});
        // SDK_INT is never zero or below on a device, so this branch does not run in practice.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * A no-argument constructor lets the system recreate the fragment. In that case context stays
     * null.
     */
    public HomeMidPageFragment() {

    }


    /**
     * Only this constructor sets context. Code using it must allow for the no-argument path
     * leaving it null.
     */
    public HomeMidPageFragment(BaseActivity context) {
        this.context = context;
    }


    @Override
    protected native void onViewCreated(View mView);

    @Override
    protected native void initListener();

    @Override
    protected native void initDate();

    @Override
    public native int getLayoutID();

    @Override
    public native View getLayoutView();

    @Override
    public native void onClick(View v);

    @Override
    public native void onResume();

    /**
     * Adds a single item. addDatas takes a whole list under the same item type.
     */
    public native void addData(HomeNewBean.DataBean.AgilityDataBean.Bean bean);

    public native void addDatas(List<HomeNewBean.DataBean.AgilityDataBean.Bean> datas);
}
