/*
 * Edits up to five merchant categories through five fixed ShopClassifyView rows. Categories arrive
 * as JSON in the shopJson extra and go into typeList, and tempList keeps a copy of that starting
 * list. Each row reports edits through onText with its index, and onText replaces the matching
 * typeList entry. Saving drops blank names; backing out compares the JSON of typeList and tempList
 * to decide whether to ask about saving.
 */
package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.content.Intent;
import com.dalredex.xunding.R;
import com.google.gson.Gson;
import com.dalredex.xunding.view.AlertDialog;
import com.ali.fixHelper;
import com.dalredex.xunding.presenter.base.BaseActivity;
import com.dalredex.xunding.presenter.shop.bean.ShopSetBean;
import com.dalredex.xunding.presenter.shop.bean.ShopSetClassifyBean;
import com.dalredex.xunding.presenter.wedgit.ShopClassifyView;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品分类
 */
public class ShopClassifyActivity extends BaseActivity implements View.OnClickListener, ShopClassifyView.ShopClassifyViewBack {

    private String TAG = this.getClass().getName();
    private TextView btSave;
    private ImageView ivBack;
    private RecyclerView rvView;
    private List<ShopSetBean.DataBean.ShopUserTypeBean> mList = new ArrayList<>();
    private ShopClassifyView svView1, svView2, svView3, svView4, svView5;

    /**
     * Rows in on-screen order; a row's position in this list is the index it reports back.
     */
    private List<ShopClassifyView> mViewList = new ArrayList<>();
    ArrayList<ShopSetClassifyBean> typeList = new ArrayList<>();

    static {
        // 注册本类native方法的实现
        fixHelper.fixfunc(new int[]{19379, 19380, 19381, 19382, 19383, 19384, 19385, 19386, 19387, 19388});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_shop_classify;
    }

    @Override
    protected void initDate() {
        shopJson = getIntent().getStringExtra("shopJson");
        if (shopJson != null && shopJson.length() > 0) {
            typeList = new Gson().fromJson(shopJson, new ShopClassifyActivity$1(this).getType());
        }
        // tempList is a separate list holding the original entries. onText replaces entries with
        // new beans instead of changing them, so this snapshot keeps the starting state for
        // onBackPressed.
        tempList.addAll(typeList);
        // Only the first five categories get a row; with seven, entries 5 and 6 show nowhere but
        // stay in typeList and are saved.
        for (int i = 0; i < typeList.size() && i < mViewList.size(); i++) {
            mViewList.get(i).setContent(typeList.get(i).getType_name());
        }
    }


    @Override
    protected void initView() {
        btSave = (TextView) findViewById(R.id.bt_save);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        svView1 = (ShopClassifyView) findViewById(R.id.sv_view1);
        svView2 = (ShopClassifyView) findViewById(R.id.sv_view2);
        svView3 = (ShopClassifyView) findViewById(R.id.sv_view3);
        svView4 = (ShopClassifyView) findViewById(R.id.sv_view4);
        svView5 = (ShopClassifyView) findViewById(R.id.sv_view5);
        mViewList.add(svView1);
        mViewList.add(svView2);
        mViewList.add(svView3);
        mViewList.add(svView4);
        mViewList.add(svView5);
        for (int i = 0; i < mViewList.size(); i++) {
            // The index must match the list position, because onText, onEmpty and onDelete use it
            // to index typeList and mViewList.
            mViewList.get(i).setIndex(i);
            mViewList.get(i).setShopClassifyViewBack(this);
        }
    }

    @Override
    protected void initListener() {
        btSave.setOnClickListener(this);
        ivBack.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bt_save) {
            dealDataAndFinish();
        } else {
            onBackPressed();
        }
    }

    public void dealDataAndFinish() {
        ArrayList<ShopSetClassifyBean> result = new ArrayList<>();
        for (ShopSetClassifyBean bean : typeList) {
            // Blank and whitespace-only names are skipped, so a cleared row removes that category
            // from the result.
            if (bean.getType_name().trim().length() > 0) {
                result.add(new ShopSetClassifyBean(bean.getId(), bean.getType_name().trim()));
            }
        }
        Intent intent = new Intent();
        intent.putExtra("shopJson", new Gson().toJson(result));
        setResult(RESULT_OK, intent);
        finish();
    }


    @Override
    public void onBackPressed() {
        // Compares JSON rather than list objects. A row that was typed into and then cleared still
        // counts as a change, because onText has added or replaced an entry with an empty name.
        if (new Gson().toJson(typeList).equals(new Gson().toJson(tempList))) {
            finish();
            return;
        }
        AlertDialog alertDialog = new AlertDialog(this);
        alertDialog.setMessage("分类已修改，是否保存?");
        alertDialog.setPositiveButton("保存", new ShopClassifyActivity$2(this, alertDialog));
        alertDialog.setNegativeButton("不保存", new ShopClassifyActivity$3(this));
        alertDialog.showAlter();
    }

    @Override
    public void onDelete(int pos) {
        // This method itself leaves typeList unchanged and only clears the row's text.
        mViewList.get(pos).setContent("");
    }

    List<ShopSetClassifyBean> tempList = new ArrayList<>();

    @Override
    public void onEmpty(int pos) {
        // 清空的一行不再是分类：onText 随后记下空名，保存时略过
        onText(pos, "");
    }

    String shopJson = "";

    @Override
    public void onText(int pos, String info) {
        // Pads with blank beans until pos is a valid index: with two entries and pos 4, three
        // blanks are added to reach size 5, then index 4 is set.
        while (typeList.size() <= pos) {
            typeList.add(new ShopSetClassifyBean("", ""));
        }
        // Keeps the id of the entry at pos. The name is stored as typed; trimming happens only in
        // dealDataAndFinish.
        typeList.set(pos, new ShopSetClassifyBean(typeList.get(pos).getId(), info));
    }


}
