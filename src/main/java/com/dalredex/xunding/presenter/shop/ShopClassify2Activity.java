/*
 * Second screen for editing merchant categories, shown as a vertical list. The list arrives as
 * JSON in the shopJson extra, becomes ShopUserTypeBean rows in mSourceList, and the adapter edits
 * those rows. resultJson turns the current rows back into JSON. It runs once on entry to set a
 * baseline and again on leaving, and onBackPressed asks about saving only when the two strings
 * differ.
 */
package com.dalredex.xunding.presenter.shop;

import com.google.gson.Gson;
import com.dalredex.xunding.view.AlertDialog;
import com.dalredex.xunding.presenter.shop.bean.ShopSetClassifyBean;
import android.support.v7.widget.LinearLayoutManager;
import android.content.Intent;
import com.dalredex.xunding.R;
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

    private TextView btSave;
    private ImageView ivBack;
    private RecyclerView rvView;
    ShopClassifyAdapter shopClassifyAdapter;
    private List<ShopSetBean.DataBean.ShopUserTypeBean> mSourceList = new ArrayList<>();

    static {
        // 注册本类native方法的实现
        fixHelper.fixfunc(new int[]{15851, 15852, 15853, 15854, 15855, 15856, 15857});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_shop_classify2;
    }

    @Override
    protected void initDate() {
        // getStringExtra gives null when the extra is absent; the check below then skips parsing
        // and the list stays empty.
        shopJson = getIntent().getStringExtra("shopJson");
        if (shopJson != null && shopJson.length() > 0) {
            ArrayList<ShopSetClassifyBean> typeList = new Gson().fromJson(shopJson, new ShopClassify2Activity$1(this).getType());
            for (ShopSetClassifyBean type : typeList) {
                ShopSetBean.DataBean.ShopUserTypeBean bean = new ShopSetBean.DataBean.ShopUserTypeBean();
                bean.setId(type.getId());
                bean.setName(type.getType_name());
                mSourceList.add(bean);
            }
        }
        // The adapter does not exist yet, so resultJson reads mSourceList. Storing its output
        // instead of the raw extra puts the baseline in the same form as later results, with ids
        // defaulted and names trimmed, so an untouched list compares equal.
        shopJson = resultJson();
        // Uses rvView, so initView must have run first.
        rvView.setLayoutManager(new LinearLayoutManager(this));
        shopClassifyAdapter = new ShopClassifyAdapter(mSourceList, this);
        rvView.setAdapter(shopClassifyAdapter);
    }

    @Override
    protected void initView() {
        btSave = (TextView) findViewById(R.id.bt_save);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        rvView = (RecyclerView) findViewById(R.id.rv_view);
    }

    @Override
    protected void initListener() {
        btSave.setOnClickListener(this);
        ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Any other click, in practice the back icon, goes through onBackPressed so unsaved edits
        // are caught.
        if (v.getId() == R.id.bt_save) {
            onBackShowInfo();
        } else {
            onBackPressed();
        }
    }


    /**
     * 信息填写返回
     */
    public void onBackShowInfo() {
        Intent intent = new Intent();
        intent.putExtra("shopJson", resultJson());
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        if (resultJson().equals(shopJson)) {
            finish();
            return;
        }
        AlertDialog alertDialog = new AlertDialog(this);
        alertDialog.setMessage("分类已修改，是否保存?");
        alertDialog.setPositiveButton("保存", new ShopClassify2Activity$2(this, alertDialog));
        alertDialog.setNegativeButton("不保存", new ShopClassify2Activity$3(this));
        alertDialog.showAlter();
    }

    /** 进来时的分类（JSON），返回时与现在的比，看有没有改过 */
    String shopJson = "";

    /** 现在填好的分类：名字为空的不算，id 保留 */
    String resultJson() {
        ArrayList<ShopSetClassifyBean> result = new ArrayList<>();
        // mSourceList is the source until the adapter exists, then the adapter's result list.
        // Every row is kept: a null id becomes an empty string and the name is trimmed, so id null
        // with name " Tea " gives id "" and name "Tea".
        for (ShopSetBean.DataBean.ShopUserTypeBean bean : shopClassifyAdapter == null ? mSourceList : shopClassifyAdapter.getResultListDate()) {
            result.add(new ShopSetClassifyBean(bean.getId() == null ? "" : bean.getId(), bean.getName().trim()));
        }
        return new Gson().toJson(result);
    }
}
