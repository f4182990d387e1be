package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.presenter.base.BaseActivity;
import com.dalredex.xunding.presenter.shop.adapter.ShopClassifyAdapter;
import com.dalredex.xunding.presenter.shop.bean.ShopSetBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 商户分类的第二页
 */
public class ShopClassify2Activity extends BaseActivity implements View.OnClickListener {

    /**
     * Save button; its click is routed through onClick.
     */
    private TextView btSave;
    private ImageView ivBack;
    private RecyclerView rvView;
    ShopClassifyAdapter shopClassifyAdapter;
    /**
     * Starts empty, never null, so the adapter can bind to it before any data arrives.
     */
    private List<ShopSetBean.DataBean.ShopUserTypeBean> mSourceList = new ArrayList<>();

    static {
        // 注册本类native方法的实现
        fixHelper.fixfunc(new int[]{15851, 15852, 15853, 15854, 15855, 15856, 15857});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Supplies the layout resource the base class inflates before initView runs.
     */
    @Override
    protected native int getLayoutID();

    @Override
    protected native void initDate();

    @Override
    protected native void initView();

    @Override
    protected native void initListener();

    @Override
    public native void onClick(View v);


    /**
     * 信息填写返回
     */
    public native void onBackShowInfo();

    /**
     * Overridden so that going back can show a confirmation dialog instead of leaving at once.
     */
    @Override
    public native void onBackPressed();
}
