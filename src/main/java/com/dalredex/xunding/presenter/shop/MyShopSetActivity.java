/*
 * Screen for editing a shop's profile: it loads the current settings from the server, lets the
 * user change name, phone, address, opening hours, map position, categories, avatar and up to six
 * gallery photos, then saves them. The small listener and callback classes in this package read
 * and write this activity's package-private fields, so those fields are the shared state of the
 * whole flow. Saving is a chain driven by submit: local gallery photos are uploaded first, then a
 * local avatar, and each upload callback swaps local paths for server URLs and calls submit again
 * until only the final form post is left. initView must run before initDate and initListener,
 * which use the views it looks up.
 */
package com.dalredex.xunding.presenter.shop;

import a.does.not.Exists0;

import android.content.Intent;
import android.os.Build;
import android.os.Message;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.amap.api.maps.model.LatLng;
import com.dalredex.xunding.presenter.shop.bean.ShopSetClassifyBean;
import com.dalredex.xunding.presenter.wedgit.InputFLoatDialog;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.utils.NetUtils;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.dalredex.xunding.view.AlertDialog;
import com.google.gson.Gson;
import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.joooonho.SelectableRoundedImageView;
import com.dalredex.xunding.R;
import com.dalredex.xunding.presenter.base.BaseActivity;
import com.dalredex.xunding.presenter.shop.adapter.PublicPhotoAdapter;
import com.dalredex.xunding.presenter.shop.bean.ShopSetBean;
import com.dalredex.xunding.presenter.shop.fragment.ShopMapLocationFragment;
import com.dalredex.xunding.utils.PictureSelectManager;
import com.dalredex.xunding.view.TimeDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.List;

import de.greenrobot.event.EventBus;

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

    SelectableRoundedImageView userCenterPhoto;
    TextView tvName;
    TextView tvAddr;
    TextView tvAssortment;
    TextView tvPhone;
    TextView tvAddrDetail;
    TextView tvTime;
    TextView tvLongitude;
    private RecyclerView rvView;
    private TextView tvSave;
    TextView tvServiceLength;
    EditText tvServiceDetail;
    private RelativeLayout rlServiceDetail;
    private GridLayoutManager gridLayoutManager;
    PublicPhotoAdapter photoAdapter;
    /**
     * Gallery entries shown by the adapter; each is a server path from the load or a local file
     * path picked during this session, and local ones are replaced by URLs before the final save.
     */
    ArrayList<String> photoList = new ArrayList<>();
    PictureSelectManager pictureSelectManager;
    private int currentPosition = -1;
    /**
     * Opening hours as HH:mm strings, filled by the load reply and by the two time listeners, and
     * sent as start_time and end_time.
     */
    String shopStratTime = "", shopEndTime = "";
    /**
     * Local photo paths gathered by checkNeadUpdateFile for the current upload, in the order they
     * are sent.
     */
    List<String> newPhotoList = new ArrayList<>();
    /**
     * Thumbnail URLs from the last gallery upload, set by ShopUpdateCallBack.
     */
    List<String> newPhotoThumList = new ArrayList<>();
    /**
     * Avatar: a server path after loading or after upload, or a local file path once a new image
     * is picked; checkNeadUpdateShopImg tells them apart by whether the path names an existing
     * file.
     */
    String shopImg = "";
    String thumShopImg = "";
    private List<ShopSetBean.DataBean.ShopUserTypeBean> shop_user_type;
    /**
     * JSON list of the chosen categories, passed to and returned from ShopClassify2Activity and
     * sent as shop_user_type.
     */
    String shopClassifyJsonStr = "";
    ShopSetBean.DataBean shopSetBeans;
    ShopMapLocationFragment shopMapLocationFragment;

    double longitude, latitude;
    /**
     * Free photo slots out of six: lowered on add, raised on delete, and recomputed from the list
     * size after loading.
     */
    int remainPhoto = 6;
    /**
     * Each is created on first use and reused afterwards.
     */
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
        ivBack.setOnClickListener(this);
    }

    /**
     * Sets up the three-column photo grid before requesting the current settings, so the reply can
     * fill photoList and notify an adapter that is already attached.
     */
    @Override
    protected void initDate() {
        pictureSelectManager = new PictureSelectManager(this);
        gridLayoutManager = new GridLayoutManager(this, 3);
        rvView.setLayoutManager(gridLayoutManager);
        rvView.addItemDecoration(new ItemOffsetDecoration(this));
        photoAdapter = new PublicPhotoAdapter(photoList, this, this);
        photoAdapter.setShopNum(remainPhoto);
        rvView.setAdapter(photoAdapter);
        obtainData();
    }

    @Override
    protected void initListener() {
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
        tvServiceDetail.addTextChangedListener(new ShopTextWatcher(this));
    }

    /**
     * Posts the user token to the shop-settings endpoint; ShopSetResponseListener fills the form
     * from the parsed ShopSetBean.
     */
    private void obtainData() {
        Map<String, String> params = new HashMap<>();
        params.put("token", SharePrefrenceUtil.getUserToken());
        NetUtils.getInstance().post(Default.shopSet, params, ShopSetBean.class, new ShopSetResponseListener(this), null);
    }

    /**
     * Sends every local gallery photo in one multipart POST as img0, img1, ... in newPhotoList
     * order; ShopUpdateCallBack relies on that order to map the returned URLs back.
     */
    private void updateFile() {
        RequestParams params = new RequestParams();
        params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
        for (int i = 0; i < newPhotoList.size(); i++) {
            params.addBodyParameter("img" + i, new File(newPhotoList.get(i)));
        }
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.shopUpImg, params, new ShopUpdateCallBack(this));
    }

    /**
     * newPhotoList is rebuilt on every call, so once ShopUpdateCallBack has replaced the local
     * paths with URLs the next call finds no local files and returns false, letting submit move
     * on; an empty photoList also gives false.
     */
    public boolean checkNeadUpdateFile() {
        // 新选的照片是本机文件，上传后换成服务器给的地址
        newPhotoList.clear();
        for (String path : photoList) {
            if (new File(path).isFile()) {
                newPhotoList.add(path);
            }
        }
        return !newPhotoList.isEmpty();
    }

    /**
     * Each branch starts at most one upload whose success callback calls submit again, so a save
     * with new photos and a new avatar runs photo upload, then avatar upload, then submitSave; for
     * example two local photos plus a local avatar take three passes through here.
     */
    void submit() {
        if (checkNeadUpdateFile()) {
            showLoaddingView();
            updateFile();
        } else if (checkNeadUpdateShopImg()) {
            showLoaddingView();
            updateShopImg();
        } else {
            submitSave();
        }
    }

    /**
     * True only when shopImg points to an existing local file; a server path from the load or from
     * an upload is not one.
     */
    public boolean checkNeadUpdateShopImg() {
        return new File(shopImg).isFile();
    }

    /**
     * Sends the avatar alone as img0 to the same upload endpoint; ShopSaveCallBack takes the first
     * returned URL as the new shopImg.
     */
    private void updateShopImg() {
        RequestParams params = new RequestParams();
        params.addBodyParameter("token", SharePrefrenceUtil.getUserToken());
        params.addBodyParameter("img0", new File(shopImg));
        new HttpUtils().send(HttpRequest.HttpMethod.POST, Default.shopUpImg, params, new ShopSaveCallBack(this));
    }

    /**
     * Final step: every value is read from fields and views at this moment, so it must run only
     * after the uploads have replaced local paths. shop_pic joins photoList with commas, for
     * example [a.jpg, b.jpg] becomes "a.jpg,b.jpg".
     */
    private void submitSave() {
        Map<String, String> params = new HashMap<>();
        params.put("token", SharePrefrenceUtil.getUserToken());
        params.put("shop_name", tvName.getText().toString().trim());
        params.put("shop_img", shopImg);
        params.put("phone", tvPhone.getText().toString().trim());
        params.put("address_detail", tvAddrDetail.getText().toString().trim());
        params.put("start_time", shopStratTime);
        params.put("end_time", shopEndTime);
        params.put("shop_intro", tvServiceDetail.getText().toString().trim());
        params.put("longitude", String.valueOf(longitude));
        params.put("latitude", String.valueOf(latitude));
        params.put("shop_pic", TextUtils.join(",", photoList));
        params.put("shop_user_type", shopClassifyJsonStr);
        showLoaddingView();
        NetUtils.getInstance().post(Default.shopSetSave, params, NetUtils.BaseMsgResonse.class, new BaseMsgResponseListener(this), null);
    }

    /**
     * Pads to two digits: 7 gives "07", 12 gives "12".
     */
    public String timeFormat(int firstpass) {
        return firstpass < 10 ? "0" + firstpass : String.valueOf(firstpass);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picture manager sees the result first; if it handled it, nothing else runs.
        if (pictureSelectManager.onActivityResult(requestCode, resultCode, data)) {
            return;
        }
        // A confirmed category choice replaces the stored JSON and the shown names, which are
        // joined with "、"; a cancelled result keeps the previous choice.
        if (requestCode == REQUEST_CLASSIFY && resultCode == RESULT_OK && data != null) {
            shopClassifyJsonStr = data.getStringExtra("shopJson");
            List<ShopSetClassifyBean> types = new Gson().fromJson(shopClassifyJsonStr, new ShopClassifyTypeToken(this).getType());
            List<String> names = new ArrayList<>();
            for (ShopSetClassifyBean type : types) {
                names.add(type.getType_name());
            }
            tvAssortment.setText(TextUtils.join("、", names));
        }
    }

    @Override
    public void onClick(View v) {
        // Routes each click by view id to the matching editor or action.
        int id = v.getId();
        if (id == R.id.iv_back) {
            onBackPressed();
        } else if (id == R.id.tv_save) {
            submit();
        } else if (id == R.id.ll_shoplassify) {
            showShopClassifyActivity();
        } else if (id == R.id.ll_shop_name) {
            showFloatInputWindow(tvName);
        } else if (id == R.id.ll_phone) {
            showFloatInputWindow(tvPhone);
        } else if (id == R.id.ll_address_detail) {
            showFloatInputWindow(tvAddrDetail);
        } else if (id == R.id.ll_time) {
            showTimeSelect();
        } else if (id == R.id.ll_longtitude) {
            showMapFragment();
        } else if (id == R.id.user_center_photo) {
            alertShopImg();
        }
    }

    /**
     * The first call adds the map fragment into fl_main and registers for EventBus so
     * onEventMainThread receives picked points; later calls only show the existing fragment, so
     * registration happens once.
     */
    private void showMapFragment() {
        if (shopMapLocationFragment == null) {
            shopMapLocationFragment = new ShopMapLocationFragment();
            getSupportFragmentManager().beginTransaction().add(R.id.fl_main, shopMapLocationFragment).commit();
            EventBus.getDefault().register(this);
        } else {
            shopMapLocationFragment.showFragment();
        }
    }

    public void showShopClassifyActivity() {
        startActivityForResult(new Intent(this, ShopClassify2Activity.class).putExtra("shopJson", shopClassifyJsonStr), REQUEST_CLASSIFY);
    }

    public void showFloatInputWindow(TextView view) {
        new InputFLoatDialog().createDefault(this, view);
    }

    /**
     * Choosing from the gallery continues in PhotoDialogClickListener and ShopImgSelectCallback,
     * which sets shopImg to the chosen local path.
     */
    private void alertShopImg() {
        AlertDialog alertDialog = new AlertDialog(this);
        alertDialog.setMessage("更换店铺头像");
        alertDialog.setPositiveButton("从相册选择", new PhotoDialogClickListener(this, alertDialog));
        alertDialog.setNegativeButton("取消", new CancelDialogClickListener(this, alertDialog));
        alertDialog.showAlter();
    }

    /**
     * PhotoSelectCallback appends the picked path and uses up one slot.
     */
    @Override
    public void onAdd() {
        pictureSelectManager.pickPicture(new PhotoSelectCallback(this));
    }

    /**
     * The item fades for 200 ms and ShopAnimationListener removes it only when the fade ends, so
     * the list changes after the animation, not before.
     */
    @Override
    public void onDelete(View v, int position) {
        Animation animation = new AlphaAnimation(1f, 0f);
        animation.setDuration(200);
        animation.setAnimationListener(new ShopAnimationListener(this, position));
        v.startAnimation(animation);
    }

    /**
     * Opens the full-screen viewer with the whole list and the tapped index.
     */
    @Override
    public void onShop(int position) {
        startActivity(new Intent(this, com.dalredex.xunding.PhotoViewActivity.class).putStringArrayListExtra("image_list", photoList).putExtra("position", position));
    }

    @Override
    public void onBackPressed() {
        // 地图开着时，返回先收起地图
        if (shopMapLocationFragment != null && shopMapLocationFragment.isShow()) {
            shopMapLocationFragment.hintFragment();
            return;
        }
        // Otherwise every back press asks for confirmation, whether or not anything was changed.
        AlertDialog alertDialog = new AlertDialog(this);
        alertDialog.setMessage("修改还没有保存，确定离开吗？");
        alertDialog.setPositiveButton("离开", new ConfirmDialogClickListener(this, alertDialog));
        alertDialog.setNegativeButton("继续编辑", new ShopDialogClickListener(this, alertDialog));
        alertDialog.showAlter();
    }

    /**
     * Delivered on the main thread once showMapFragment has registered; only MSG_GD_SEARCH_RESULT
     * messages are used, and their obj is cast to LatLng.
     */
    public void onEventMainThread(Message event) {
        // 地图上选中的点：经度、纬度
        if (event.what == Default.MSG_GD_SEARCH_RESULT) {
            LatLng latLng = (LatLng) event.obj;
            longitude = latLng.longitude;
            latitude = latLng.latitude;
            tvLongitude.setText(longitude + "," + latitude);
        }
    }

    /**
     * Start of the opening-hours flow: a chosen start time leads to showEndTimeSelect through
     * ShopTimeChangedListener. The first call only builds the dialog; later calls show the
     * existing one.
     */
    private void showTimeSelect() {
        if (startTimeDialog == null) {
            startTimeDialog = new TimeDialog(this);
            startTimeDialog.setTimePickerListener(new ShopTimeChangedListener(this));
        } else {
            startTimeDialog.show();
        }
    }

    void showEndTimeSelect() {
        if (endTimeDialog == null) {
            endTimeDialog = new TimeDialog(this);
            endTimeDialog.setTimePickerListener(new DialogTimeChangedListener(this));
        } else {
            endTimeDialog.show();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Matches the EventBus registration made in showMapFragment.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** 打开商品分类页的请求码 */
    static final int REQUEST_CLASSIFY = 101;
}
