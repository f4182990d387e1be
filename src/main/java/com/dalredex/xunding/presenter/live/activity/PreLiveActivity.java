/*
 * Shows a booked live show by putting the "shop", "title" and "starttime" intent extras into three
 * text views, with a back button that closes the screen.
 */
package com.dalredex.xunding.presenter.live.activity;

import android.widget.ImageView;
import android.widget.TextView;

import com.dalredex.xunding.R;
import com.dalredex.xunding.presenter.base.BaseActivity;

/**
 * 预约直播成功：店铺、标题与开播时间
 */
public class PreLiveActivity extends BaseActivity {
    private ImageView ivBack;
    private TextView tvShop, tvTitle, tvTime;

    @Override
    protected int getLayoutID() {
        return R.layout.activity_pre_live;
    }

    /**
     * The view fields are looked up here, so this must run before initListener and initDate use
     * them.
     */
    @Override
    protected void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        tvShop = (TextView) findViewById(R.id.tv_shop);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvTime = (TextView) findViewById(R.id.tv_time);
    }

    @Override
    protected void initListener() {
        ivBack.setOnClickListener(v -> finish());
    }

    /**
     * The extras are shown exactly as the caller sent them, with no date formatting; a missing
     * extra leaves that text view empty.
     */
    @Override
    protected void initDate() {
        tvShop.setText(getIntent().getStringExtra("shop"));
        tvTitle.setText(getIntent().getStringExtra("title"));
        tvTime.setText(getIntent().getStringExtra("starttime"));
    }
}
