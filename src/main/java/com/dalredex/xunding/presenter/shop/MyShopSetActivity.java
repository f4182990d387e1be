package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.joooonho.SelectableRoundedImageView;
import com.dalredex.xunding.R;
import com.dalredex.xunding.presenter.base.BaseActivity;
import com.dalredex.xunding.presenter.shop.adapter.PublicPhotoAdapter;
import com.dalredex.xunding.presenter.shop.bean.ShopSetBean;
import com.dalredex.xunding.presenter.shop.fragment.ShopMapLocationFragment;
import com.dalredex.xunding.utils.PictureSelectManager;
import com.dalredex.xunding.view.TimeDialog;

import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;

/**
 * Shop settings screen. It is the click listener for its own views and receives the add, delete
 * and onShop events from PublicPhotoAdapter.
 */
public class MyShopSetActivity extends BaseActivity implements View.OnClickListener, PublicPhotoAdapter.IPublicItemListener {
    private TextView tvTilteShopIn;
    private ImageView ivBack;
    private RelativeLayout rlTitle;
    private LinearLayout llLongtitude;
    private LinearLayout llPhone;
    private LinearLayout llTime;
    private LinearLayout llAddressDetail;
    private LinearLayout llShoplassify;
    private LinearLayout llShopName;
    private FrameLayout flMain;

    private SelectableRoundedImageView userCenterPhoto;
    private TextView tvName;
    private TextView tvAddr;
    private TextView tvAssortment;
    private TextView tvPhone;
    private TextView tvAddrDetail;
    private TextView tvTime;
    private TextView tvLongitude;
    private RecyclerView rvView;
    private TextView tvSave;
    private TextView tvServiceLength;
    private EditText tvServiceDetail;
    private RelativeLayout rlServiceDetail;
    private GridLayoutManager gridLayoutManager;
    private PublicPhotoAdapter photoAdapter;
    ArrayList<String> photoList = new ArrayList<>();
    private PictureSelectManager pictureSelectManager;
    /**
     * -1 is the starting value and is never a valid list index.
     */
    private int currentPosition = -1;
    /**
     * Both times start as empty strings, not null, so string calls on them are safe before a time
     * is picked.
     */
    String shopStratTime = "", shopEndTime = "";
    List<String> newPhotoList = new ArrayList<>();
    List<String> newPhotoThumList = new ArrayList<>();
    String shopImg = "";
    String thumShopImg = "";
    private List<ShopSetBean.DataBean.ShopUserTypeBean> shop_user_type;
    String shopClassifyJsonStr = "";
    ShopSetBean.DataBean shopSetBeans;
    ShopMapLocationFragment shopMapLocationFragment;

    /**
     * Both stay 0.0 until assigned, so a 0,0 location looks the same as an unset one.
     */
    double longitude, latitude;
    int remainPhoto = 6;
    TimeDialog startTimeDialog, endTimeDialog;

    static {
        fixHelper.fixfunc(new int[]{27401, 27402, 27403, 27404, 27405, 27406, 27407, 27408, 27409, 27410, 27411, 27412,
                27413, 27414, 27415, 27416, 27417, 27418, 27419, 27420, 27421, 27422, 27423, 27424, 27425, 27426, 27427});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    @Override
    protected int getLayoutID() {
        return R.layout.activity_myshop_set_layout;
    }

    /**
     * Binds every view field. This must run before initListener, which calls methods on these
     * fields and would throw NullPointerException on any still null.
     */
    @Override
    protected void initView() {
        tvTilteShopIn = (TextView) findViewById(R.id.tv_title_shop_in);
        ivBack = (ImageView) findViewById(R.id.iv_back);
        rlTitle = (RelativeLayout) findViewById(R.id.rl_title);
        llLongtitude = (LinearLayout) findViewById(R.id.ll_longtitude);
        llPhone = (LinearLayout) findViewById(R.id.ll_phone);
        llTime = (LinearLayout) findViewById(R.id.ll_time);
        llAddressDetail = (LinearLayout) findViewById(R.id.ll_address_detail);
        llShoplassify = (LinearLayout) findViewById(R.id.ll_shoplassify);
        llShopName = (LinearLayout) findViewById(R.id.ll_shop_name);
        flMain = (FrameLayout) findViewById(R.id.fl_main);
        userCenterPhoto = (SelectableRoundedImageView) findViewById(R.id.user_center_photo);
        tvName = (TextView) findViewById(R.id.tv_name);
        tvAddr = (TextView) findViewById(R.id.tv_addr);
        tvAssortment = (TextView) findViewById(R.id.tv_assortment);
        tvPhone = (TextView) findViewById(R.id.tv_phone);
        tvAddrDetail = (TextView) findViewById(R.id.tv_addr_detail);
        tvTime = (TextView) findViewById(R.id.tv_time);
        tvLongitude = (TextView) findViewById(R.id.tv_longitude);
        rvView = (RecyclerView) findViewById(R.id.rv_shop_set_list_view);
        tvSave = (TextView) findViewById(R.id.tv_save);
        tvServiceLength = (TextView) findViewById(R.id.tv_service_length);
        tvServiceDetail = (EditText) findViewById(R.id.tv_service_detail);
        rlServiceDetail = (RelativeLayout) findViewById(R.id.rl_service_detail);
        // Only the back button gets its listener here. All other click targets are registered in
        // initListener.
        ivBack.setOnClickListener(this);
    }

    @Override
    protected native void initDate();

    @Override
    protected void initListener() {
        // All views registered here share this.onClick, so onClick has to tell them apart by the
        // View it receives.
        rlServiceDetail.setOnClickListener(this);
        tvSave.setOnClickListener(this);
        llShoplassify.setOnClickListener(this);
        llAddressDetail.setOnClickListener(this);
        llShopName.setOnClickListener(this);
        llLongtitude.setOnClickListener(this);
        llPhone.setOnClickListener(this);
        llTime.setOnClickListener(this);
        userCenterPhoto.setOnClickListener(this);
        rlTitle.setOnClickListener(this);
        // The watcher keeps a reference to this activity for as long as the EditText holds the
        // watcher.
        tvServiceDetail.addTextChangedListener(new ShopTextWatcher(this));
    }

    private native void obtainData();

    private native void updateFile();

    public native boolean checkNeadUpdateFile();

    private native void submit();

    public native boolean checkNeadUpdateShopImg();

    private native void updateShopImg();

    private native void submitSave();

    public native String timeFormat(int firstpass);

    @Override
    protected native void onActivityResult(int requestCode, int resultCode, Intent data);

    @Override
    public native void onClick(View v);

    private native void showMapFragment();

    public native void showShopClassifyActivity();

    public native void showFloatInputWindow(TextView view);

    private native void alertShopImg();

    @Override
    public native void onAdd();

    @Override
    public native void onDelete(View v, int position);

    @Override
    public native void onShop(int position);

    @Override
    public native void onBackPressed();

    /**
     * EventBus delivers Message events to this method on the main thread, and only while this
     * activity is registered. onDestroy unregisters it.
     */
    public native void onEventMainThread(Message event);

    private native void showTimeSelect();

    private native void showEndTimeSelect();

    /**
     * Adds nothing beyond the superclass behaviour.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Unregisters before super.onDestroy so that no EventBus event reaches onEventMainThread while
     * the activity is being torn down.
     */
    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
}
