package com.dalredex.xunding.presenter.home;

import a.does.not.Exists0;

import android.os.Build;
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
import com.dalredex.xunding.utils.MapDelegate;

import java.util.ArrayList;

/**
 * Map screen for nearby communities; it handles marker taps and clicks, and receives coordinates
 * through the reverse-geocode callback.
 */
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
    private double latitude;
    private double longitude;
    MapDelegate mapDelegate;
    LinearLayout llRight;
    /**存放地图所有添加的标记点*/
    private ArrayList<MarkerOptions> markerList = new ArrayList<>();
    /**店铺的电话号码*/
    private String mCurrentPhone = "";
    private String currentShopId = "";
    private String mCurrentUrl = "";

    String TAG = "LifeCommuitActivit";

    static {
        // Called at class load, before any lifecycle method of this activity runs.
        fixHelper.fixfunc(new int[]{14815, 14816, 14817, 14818, 14819, 14820, 14821, 14822, 14823, 14824, 14825, 14826,
                14827, 14828, 14829, 14830});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    // Accessors used by the layout change listener class
    static CardView access$000(LifeCommunityActivity activity) {
        return activity.cvCard;
    }

    /**
     * Lets the layout change listener reach the left image view.
     */
    static ImageView access$100(LifeCommunityActivity activity) {
        return activity.ivLeft;
    }

    @Override protected native int getLayoutID();

    @Override protected native void initView();

    private native void initViewParams();

    @Override protected native void initListener();

    @Override protected native void initDate();

    /**查询周边生活小区*/
    public native void obtainDate(String longitude, String latitude);

    @Override protected native void onResume();

    /**
     * Also longitude first; keep the argument order the same as obtainDate when passing these
     * values on.
     */
    @Override public native void onSuccess(double longitude, double latitude);

    @Override public native boolean onMarkerClick(Marker marker);

    private native void showShopIntro(String title, String intro, String distance, String time, String num, String picUrl, String phone);

    @Override protected native void onPause();

    /**
     * Paired with onPause, onLowMemory and onDestroy, so the MapView can be given each lifecycle
     * event.
     */
    @Override protected native void onSaveInstanceState(Bundle outState);

    @Override public native void onLowMemory();

    @Override protected native void onDestroy();

    @Override public native void onTrimMemory(int level);

    @Override public native void onClick(View v);

}
