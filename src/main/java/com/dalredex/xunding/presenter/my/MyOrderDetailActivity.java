/*
 * Order detail screen that only supplies its layout, activity_myorder_detail; its view, data and
 * listener hooks do nothing, so the layout shows as designed.
 */
package com.dalredex.xunding.presenter.my;

import com.dalredex.xunding.R;
import com.dalredex.xunding.presenter.base.BaseActivity;

public class MyOrderDetailActivity extends BaseActivity {

    @Override
    protected int getLayoutID() {
        return R.layout.activity_myorder_detail;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initDate() {

    }

    @Override
    protected void initListener() {

    }
}
