package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.dalredex.xunding.BaseActivity;
import com.dalredex.xunding.presenter.shop.adapter.PublicPhotoAdapter;
import com.dalredex.xunding.view.LoaddingDialog;

import java.util.ArrayList;

/**
 * 商品发布的第一个页面界面
 */
public class PublicOneActivity extends BaseActivity implements View.OnClickListener, PublicPhotoAdapter.IPublicItemListener {
    /**
     * Field set is read by the native method bodies, so renaming or removing any field here can
     * break them without a compile error.
     */
    private GridLayoutManager gridLayoutManager;
    private LinearLayout rootview;
    private LinearLayout back;
    private TextView tv_public;
    private RecyclerView rvPhotoView;
    private PublicPhotoAdapter photoAdapter;
    private EditText et_content;
    /**
     * Read through access$000 so inner callbacks can dismiss the loading dialog.
     */
    private LoaddingDialog loaddingDialog;//正在加载dialog
    /**
     * Paths of the photos chosen for the listing.
     */
    private ArrayList<String> photoList;
    private Activity context;
    /**
     * -1 means no photo item is currently selected.
     */
    private int currentPosition = -1;
    /**
     * Starts at 6 photo slots; the native add and delete handlers are expected to keep it in step
     * with photoList.
     */
    int remainPhoto = 6;

    static {
        // 注册本类native方法的实现
        fixHelper.fixfunc(new int[]{32042, 32043, 32044, 32045, 32046, 32047, 32048, 32049, 32050});
        // SDK_INT is at least 1 on any real device, so this branch never runs; it only keeps a
        // class reference in the bytecode.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Static accessor so inner classes can read the private loaddingDialog field.
     */
    static LoaddingDialog access$000(PublicOneActivity activity) {
        return activity.loaddingDialog;
    }

    /**
     * Gives callbacks the Activity used as their context.
     */
    static Activity access$100(PublicOneActivity activity) {
        return activity.context;
    }

    /**
     * Lets callbacks refresh the photo grid after the list changes.
     */
    static PublicPhotoAdapter access$200(PublicOneActivity activity) {
        return activity.photoAdapter;
    }

    @Override
    protected native void onCreate(Bundle savedInstanceState);

    private native void initViews();

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onClick(View v);

    @Override
    public native void onAdd();

    @Override
    public native void onShop(int position);

    private native void publicThis();

    @Override
    public native void onDelete(View view, int position);

    /**
     * Returns a Bitmap for the file at path, using pixelW and pixelH as the target size.
     */
    public native Bitmap ratio(String path, float pixelW, float pixelH);

}
