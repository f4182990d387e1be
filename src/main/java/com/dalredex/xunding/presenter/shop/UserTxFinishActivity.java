/*
 * Confirmation screen shown after a withdrawal is submitted, using the same layout and ids as
 * ShopTxFinishActivity. It shows the "money" extra, the device time and a pending-review note that
 * names the "bank" extra. The records label opens TixianListActivity instead of the shop list, and
 * either label closes this screen.
 */
package com.dalredex.xunding.presenter.shop;

import com.dalredex.xunding.utils.TimeUtils;
import com.dalredex.xunding.utils.StringUtils;
import com.dalredex.xunding.TixianListActivity;
import com.dalredex.xunding.R;
import android.content.Intent;
import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.base.BaseActivity;

/**
 * 显示提现完成的页面
 */
public class UserTxFinishActivity extends BaseActivity implements View.OnClickListener {

    private TextView tvMoney;
    private TextView tvTime;
    private TextView tvBank;
    private TextView tvHome;
    private TextView tvRecord;
    private ImageView ivTag;

    // 注册由 fixHelper 提供的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{18907, 18908, 18909, 18910, 18911, 18912, 18913, 18914, 18915});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected void initDate() {
        // The amount arrives as the "money" string extra; if the extra is absent the text reads
        // "¥null".
        tvMoney.setText("¥" + getIntent().getStringExtra("money"));
        // The time is taken on the device when the screen is built, not from the server.
        tvTime.setText(StringUtils.formatTime(System.currentTimeMillis(), TimeUtils.NORM_DATETIME_PATTERN));
        // The "bank" extra is placed into the note as given; if it is absent, "null" appears in
        // the text.
        tvBank.setText("提现到 " + getIntent().getStringExtra("bank") + "，等待审核");
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // This override and the onResume, onRestart and onBackPressed overrides below only call
        // super and add no behavior.
        super.onWindowFocusChanged(hasFocus);
    }

    @Override
    protected void initView() {
        tvMoney = (TextView) findViewById(R.id.tv_money);
        tvTime = (TextView) findViewById(R.id.tv_time);
        tvBank = (TextView) findViewById(R.id.tv_bank);
        tvHome = (TextView) findViewById(R.id.tv_home);
        tvRecord = (TextView) findViewById(R.id.tv_record);
        ivTag = (ImageView) findViewById(R.id.iv_tag);
    }

    @Override
    protected int getLayoutID() {
        // This is the same layout file ShopTxFinishActivity uses, so the ids looked up in initView
        // must stay present in it.
        return R.layout.activity_shop_tx_finish;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_record) {
            // The records label opens TixianListActivity first, and then every click reaches
            // finish, so the home label only closes this screen.
            startActivity(new Intent(this, TixianListActivity.class));
        }
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }


    @Override
    protected void onRestart() {
        super.onRestart();
    }

    @Override
    protected void initListener() {
        tvHome.setOnClickListener(this);
        tvRecord.setOnClickListener(this);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

}
