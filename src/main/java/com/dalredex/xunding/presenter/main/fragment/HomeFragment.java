package com.dalredex.xunding.presenter.main.fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.dalredex.xunding.R;
import com.dalredex.xunding.presenter.base.BaseFragment;
import com.dalredex.xunding.utils.Default;

/**
 * 首页：顶部显示定位到的城市，下面是首页列表。
 */
public class HomeFragment extends BaseFragment {

    private TextView tvCity;
    private RecyclerView rvHome;

    @Override
    public int getLayoutID() {
        return R.layout.fragment_home;
    }

    @Override
    public View getLayoutView() {
        return null;
    }

    @Override
    protected void onViewCreated(View view) {
        tvCity = (TextView) view.findViewById(R.id.tv_city);
        rvHome = (RecyclerView) view.findViewById(R.id.rv_home);
        setCity(Default.cityName);
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected void initDate() {
    }

    /**
     * 定位完成后由主界面调用
     */
    public void setCity(String cityName) {
        if (tvCity != null) {
            tvCity.setText(cityName);
        }
    }
}
