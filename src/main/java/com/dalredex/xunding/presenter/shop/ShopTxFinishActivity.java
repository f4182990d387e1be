package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.base.BaseActivity;

/**
 * Finish screen after a shop withdrawal; it shows money, time and bank, and has home and record
 * links.
 */
public class ShopTxFinishActivity extends BaseActivity implements View.OnClickListener{

    private TextView tvMoney;
    private TextView tvTime;
    private TextView tvBank;
    private TextView tvHome;
    private TextView tvRecord;
    private ImageView ivTag;

    // 注册由 fixHelper 提供的本地方法实现
    static {
        fixHelper.fixfunc(new int[]{25061, 25062, 25063, 25064, 25065, 25066, 25067, 25068, 25069});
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
     * Overrides onRestart as well as onResume, so returning from another screen runs both.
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
