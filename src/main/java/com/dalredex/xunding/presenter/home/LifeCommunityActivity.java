/*
 * Shows a map of nearby shops and a detail card for the one tapped. initView binds the views,
 * starts the MapView and wraps its map in a MapDelegate. initDate asks that delegate for a
 * location; its onSuccess callback stores the coordinates and posts them with the user token to
 * the shop list endpoint, whose handler places markers. Tapping a marker copies the shop's id,
 * phone and URL into fields, then fills and reveals the card, whose phone button and body act on
 * those fields. The MapView is forwarded each lifecycle event the activity receives.
 */
package com.dalredex.xunding.presenter.home;

import a.does.not.Exists0;

import android.os.Build;
import android.net.Uri;
import android.content.Intent;
import com.bumptech.glide.Glide;
import android.text.TextUtils;
import java.util.Map;
import java.util.HashMap;
import com.dalredex.xunding.utils.SharePrefrenceUtil;
import com.dalredex.xunding.utils.Default;
import com.dalredex.xunding.R;
import android.os.Bundle;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.ali.fixHelper;
import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.dalredex.xunding.presenter.base.BaseActivity;
import com.dalredex.xunding.presenter.home.bean.MapShopListBean;
import com.dalredex.xunding.utils.MapDelegate;
import com.dalredex.xunding.utils.NetUtils;

import java.util.ArrayList;

public class LifeCommunityActivity extends BaseActivity implements AMap.OnMarkerClickListener,
        View.OnClickListener, MapDelegate.IRegeocodeCallBack {

    private ImageView ivBack;
    private MapView mMapView;
    private ImageView ivLeft;
    private ImageView ivMore;
    private ImageView ivMapTag;

    private ImageView ivPhpne;
    private TextView tvTitle;
    private TextView tvIntro;
    private TextView tvTime;
    private TextView tvDistant;
    private TextView tvNum;
    private CardView cvCard;
    private FrameLayout flConvert;
    /**
     * Set by the location callback, in degrees.
     */
    private double latitude;
    private double longitude;
    MapDelegate mapDelegate;
    LinearLayout llRight;
    /**存放地图所有添加的标记点*/
    private ArrayList<MarkerOptions> markerList = new ArrayList<>();
    /**店铺的电话号码*/
    private String mCurrentPhone = "";
    private String currentShopId = "";
    /**
     * Empty until a marker tap sets it; a card click opens it only when it is non-empty.
     */
    private String mCurrentUrl = "";

    String TAG = "LifeCommuitActivit";

    static {
        fixHelper.fixfunc(new int[]{14815, 14816, 14817, 14818, 14819, 14820, 14821, 14822, 14823, 14824, 14825, 14826,
                14827, 14828, 14829, 14830});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // Accessors used by the layout change listener class
    static CardView access$000(LifeCommunityActivity activity) {
        // These two accessors give LifeCommunityActivity$1 the card and the locate button.
        return activity.cvCard;
    }

    static ImageView access$100(LifeCommunityActivity activity) {
        return activity.ivLeft;
    }

    @Override protected int getLayoutID() {
        return R.layout.activity_life_community;
    }

    @Override protected void initView() {
        ivBack = (ImageView) findViewById(R.id.iv_back);
        mMapView = (MapView) findViewById(R.id.map_view);
        ivLeft = (ImageView) findViewById(R.id.iv_left);
        ivMore = (ImageView) findViewById(R.id.iv_more);
        ivMapTag = (ImageView) findViewById(R.id.iv_map_tag);
        ivPhpne = (ImageView) findViewById(R.id.iv_phone);
        tvTitle = (TextView) findViewById(R.id.tv_title);
        tvIntro = (TextView) findViewById(R.id.tv_intro);
        tvTime = (TextView) findViewById(R.id.tv_time);
        tvDistant = (TextView) findViewById(R.id.tv_distant);
        tvNum = (TextView) findViewById(R.id.tv_num);
        cvCard = (CardView) findViewById(R.id.cv_card);
        flConvert = (FrameLayout) findViewById(R.id.fl_convert);
        llRight = (LinearLayout) findViewById(R.id.ll_right);
        mMapView.onCreate(savedInstanceState);
        // initListener and initDate use mapDelegate and the map, so they depend on initView having
        // run first.
        mapDelegate = new MapDelegate(this, mMapView.getMap());
        initViewParams();
    }

    private void initViewParams() {
        // 店铺卡片先藏起来，左下的定位按钮随卡片上下
        cvCard.setVisibility(View.GONE);
        // Converts 150 dp to pixels: at a density of 3.0 this is 450, and the cast drops any
        // fraction.
        int cardHeight = (int) (150 * getResources().getDisplayMetrics().density);
        // Visibility is checked again each time the card is laid out, so showing the card lifts
        // the locate button without more code here.
        cvCard.addOnLayoutChangeListener(new LifeCommunityActivity$1(this, cardHeight));
    }

    @Override protected void initListener() {
        ivBack.setOnClickListener(this);
        ivLeft.setOnClickListener(this);
        ivMore.setOnClickListener(this);
        ivPhpne.setOnClickListener(this);
        cvCard.setOnClickListener(this);
        // Marker taps go to onMarkerClick on this activity.
        mMapView.getMap().setOnMarkerClickListener(this);
    }

    @Override protected void initDate() {
        // The location arrives later through onSuccess, which then loads the shops.
        mapDelegate.obtainLocation(this);
    }

    /**查询周边生活小区*/
    public void obtainDate(String longitude, String latitude) {
        Map<String, String> params = new HashMap<>();
        // The coordinates are sent as text from String.valueOf, for example 116.4 as "116.4".
        params.put("token", SharePrefrenceUtil.getUserToken());
        params.put("lng", longitude);
        params.put("lat", latitude);
        // Response handling is in LifeCommunityActivity$2, which adds markers or shows the error
        // reason.
        NetUtils.getInstance().post(Default.getMapShopList, params, MapShopListBean.class, new LifeCommunityActivity$2(this), null);
    }

    @Override protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override public void onSuccess(double longitude, double latitude) {
        // Kept in fields; only their string copies are used for the shop query.
        this.longitude = longitude;
        this.latitude = latitude;
        obtainDate(String.valueOf(longitude), String.valueOf(latitude));
    }

    @Override public boolean onMarkerClick(Marker marker) {
        // Markers carry their shop bean as the attached object; a marker without one is not
        // treated as a shop.
        MapShopListBean.DataBean shop = (MapShopListBean.DataBean) marker.getObject();
        if (shop == null) {
            return false;
        }
        currentShopId = shop.getId();
        mCurrentPhone = shop.getShop_phone();
        mCurrentUrl = shop.getUrl();
        // Opening hours are joined with a dash, so start "09:00" and end "21:00" show as
        // "09:00-21:00".
        showShopIntro(shop.getShop_name(), shop.getRecommend_reason(), shop.getJuli(),
                shop.getStart_time() + "-" + shop.getEnd_time(), shop.getSell_num(), shop.getShop_door_img(), shop.getShop_phone());
        // true reports the tap as handled after the card has been filled.
        return true;
    }

    private void showShopIntro(String title, String intro, String distance, String time, String num, String picUrl, String phone) {
        tvTitle.setText(title);
        tvIntro.setText(intro);
        tvDistant.setText(distance);
        tvTime.setText("营业时间 " + time);
        tvNum.setText("已售 " + num);
        // The phone button is hidden when the shop has no number, so a dial with an empty tel: URI
        // can't be started.
        ivPhpne.setVisibility(TextUtils.isEmpty(phone) ? View.GONE : View.VISIBLE);
        Glide.with(this).load(picUrl).into(ivMapTag);
        // Made visible last; the card's layout listener then lifts ivLeft.
        cvCard.setVisibility(View.VISIBLE);
    }

    @Override protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override public void onLowMemory() {
        super.onLowMemory();
        mMapView.onLowMemory();
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
    }

    @Override public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        // Only a trim level at or above TRIM_MEMORY_COMPLETE is passed on to the map as low
        // memory.
        if (level >= TRIM_MEMORY_COMPLETE) {
            mMapView.onLowMemory();
        }
    }

    @Override public void onClick(View v) {
        if (v == ivBack) {
            finish();
        } else if (v == ivLeft) {
            // 重新定位并刷新周边店铺
            mapDelegate.obtainLocation(this);
        } else if (v == ivMore) {
            // 切换到店铺列表
            startActivity(new Intent(this, ShopMapListActivity.class));
        } else if (v == ivPhpne) {
            // 拨打店铺电话
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mCurrentPhone)));
        } else if (v == cvCard) {
            // The card opens the shop URL in a viewer only when a marker tap has set one.
            if (!TextUtils.isEmpty(mCurrentUrl)) {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(mCurrentUrl)));
            }
        }
    }

}
