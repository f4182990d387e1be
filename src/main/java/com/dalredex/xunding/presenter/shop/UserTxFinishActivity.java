package com.dalredex.xunding.presenter.shop;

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
    protected native void initDate();

    /**
     * Overrides the window focus callback, which runs after layout, unlike initView.
     */
    @Override
    public native void onWindowFocusChanged(boolean hasFocus);

    @Override
    protected native void initView();

    @Override
    protected native int getLayoutID();

    @Override
    public native void onClick(View v);

    @Override
    protected native void onResume();


    /**
     * Overrides onRestart as well as onResume, so returning to this screen runs both.
     */
    @Override
    protected native void onRestart();

    @Override
    protected native void initListener();

    /**
     * Back navigation is overridden rather than left to the default.
     */
    @Override
    public native void onBackPressed();

}
