/*
 * Wraps one AMap and a Context. obtainLocation runs a single high-accuracy fix with address lookup
 * and stores latitude, longitude and, when present, the city in Default's static fields. It then
 * calls back with longitude first. addShopMarkers replaces everything on the map with one marker
 * per shop that has both coordinates. Each Marker carries its shop bean through setObject, so code
 * that gets the marker back can read the shop from it.
 */
package com.dalredex.xunding.utils;

import android.content.Context;
import android.text.TextUtils;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.dalredex.xunding.presenter.home.bean.MapShopListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 地图相关：定位当前位置，把周边店铺标在地图上
 */
public class MapDelegate {

    /**
     * 定位结果回调（经度，纬度）
     */
    public interface IRegeocodeCallBack {
        /**
         * Longitude comes before latitude, the reverse of LatLng's order.
         */
        void onSuccess(double longitude, double latitude);
    }

    private final Context context;
    private final AMap aMap;

    public MapDelegate(Context context, AMap aMap) {
        this.context = context;
        this.aMap = aMap;
    }

    /**
     * 单次定位，成功后记下城市与坐标并回调
     */
    public void obtainLocation(final IRegeocodeCallBack callBack) {
        // Each call makes a new client; setOnceLocation(true) makes it deliver one result.
        AMapLocationClient locationClient = new AMapLocationClient(context.getApplicationContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        option.setOnceLocation(true);
        option.setNeedAddress(true);
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(new AMapLocationListener() {
            @Override
            public void onLocationChanged(AMapLocation aMapLocation) {
                // Error code 0 means success; on a null result or any other code nothing is stored
                // and the callback is not called.
                if (aMapLocation != null && aMapLocation.getErrorCode() == 0) {
                    Default.latitude = aMapLocation.getLatitude();
                    Default.longitude = aMapLocation.getLongitude();
                    // An empty city leaves the previous Default.cityName in place.
                    if (!TextUtils.isEmpty(aMapLocation.getCity())) {
                        Default.cityName = aMapLocation.getCity();
                    }
                    callBack.onSuccess(aMapLocation.getLongitude(), aMapLocation.getLatitude());
                }
            }
        });
        locationClient.startLocation();
    }

    /**
     * 清掉旧的标记，把店铺逐个标在地图上，标记带着店铺数据
     */
    public List<MarkerOptions> addShopMarkers(List<MapShopListBean.DataBean> shops) {
        // clear() removes everything drawn on the map, not only earlier shop markers.
        aMap.clear();
        List<MarkerOptions> markerList = new ArrayList<>();
        // A null list still clears the map and returns an empty list.
        if (shops == null) {
            return markerList;
        }
        for (MapShopListBean.DataBean shop : shops) {
            // Shops missing either coordinate are skipped; text that is not a number makes
            // parseDouble throw.
            if (TextUtils.isEmpty(shop.getShop_latitude()) || TextUtils.isEmpty(shop.getShop_longitude())) {
                continue;
            }
            MarkerOptions options = new MarkerOptions()
                    .position(new LatLng(Double.parseDouble(shop.getShop_latitude()), Double.parseDouble(shop.getShop_longitude())))
                    .title(shop.getShop_name())
                    .snippet(shop.getShop_address());
            Marker marker = aMap.addMarker(options);
            marker.setObject(shop);
            // The returned list holds the options, not the Marker objects, for the kept shops in
            // input order.
            markerList.add(options);
        }
        return markerList;
    }
}
