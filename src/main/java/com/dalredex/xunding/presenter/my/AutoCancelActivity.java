/*
 * Status-explanation screen for one published item: it shows the gid extra from the launching
 * intent in a text view and finishes when the back image is clicked.
 */
package com.dalredex.xunding.presenter.my;

import android.view.View;
import android.widget.TextView;

import com.dalredex.xunding.R;
import com.dalredex.xunding.presenter.base.BaseActivity;

/**
 * 我发布的商品-状态说明页：MyPublishShopDetailActivity 点状态文字时打开，带 "gid"；返回键关闭。
 */
public class AutoCancelActivity extends BaseActivity implements View.OnClickListener {

    @Override
    protected int getLayoutID() {
        return R.layout.activity_auto_cancel;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_auto_cancel_gid)).setText(getIntent().getStringExtra("gid"));
    }

    @Override
    protected void initDate() {
    }

    @Override
    protected void initListener() {
        // Only the back image gets this listener, so onClick can call finish without checking
        // which view was clicked.
        findViewById(R.id.iv_auto_cancel_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        finish();
    }
}
