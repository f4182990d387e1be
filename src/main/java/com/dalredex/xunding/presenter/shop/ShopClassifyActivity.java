package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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

    /**
     * Tag taken from the runtime class name, so a subclass logs under its own name.
     */
    private String TAG = this.getClass().getName();
    private TextView btSave;
    private ImageView ivBack;
    private RecyclerView rvView;
    private List<ShopSetBean.DataBean.ShopUserTypeBean> mList = new ArrayList<>();
    /**
     * Five fixed input rows; mViewList holds the same views so they can be walked by index.
     */
    private ShopClassifyView svView1, svView2, svView3, svView4, svView5;

    /**
     * The order here matches the pos values passed to onDelete, onEmpty and onText.
     */
    private List<ShopClassifyView> mViewList = new ArrayList<>();
    /**
     * Categories collected from the rows; dealDataAndFinish turns them into the result.
     */
    ArrayList<ShopSetClassifyBean> typeList = new ArrayList<>();

    static {
        // 注册本类native方法的实现
        fixHelper.fixfunc(new int[]{19379, 19380, 19381, 19382, 19383, 19384, 19385, 19386, 19387, 19388});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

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

    public native void dealDataAndFinish();


    @Override
    public native void onBackPressed();

    @Override
    public native void onDelete(int pos);

    /**
     * Scratch list used while rows are removed or emptied; it is kept as a field so it is reused
     * between calls.
     */
    List<ShopSetClassifyBean> tempList = new ArrayList<>();

    @Override
    public native void onEmpty(int pos);

    /**
     * Empty until onText builds the serialized category data.
     */
    String shopJson = "";

    @Override
    public native void onText(int pos, String info);


}
