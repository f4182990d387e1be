/*
 * Shows a fixed "客服支持" header and a back button on the activity_systemmsg_support layout; it reads
 * no extras and sends no requests.
 */
package com.dalredex.xunding.presenter.home.activity;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import com.dalredex.xunding.R;
import com.dalredex.xunding.presenter.base.BaseActivity;

/**
 * 客服支持（SystemConfig.isOpenPermission 打开时系统消息页才有入口）
 */
public class SystemMsgSupportActivity extends BaseActivity {

    /**
     * Takes no arguments, so the page looks the same from every entry point.
     */
    public static void startSystemMsgSupport(Context context) {
        context.startActivity(new Intent(context, SystemMsgSupportActivity.class));
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_systemmsg_support;
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.tv_common_title)).setText("客服支持");
    }

    @Override
    protected void initListener() {
        // Back only finishes this screen; nothing is returned to the caller.
        findViewById(R.id.iv_common_back).setOnClickListener(v -> finish());
    }

    @Override
    protected void initDate() {
    }
}
