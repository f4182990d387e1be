/*
 * Shows an AMap map with a pin and a title card laid over it, and lets its host move the camera to
 * a point and show or hide the fragment. onCreateView builds the map view through
 * SupportMapFragment, adds the overlay and then calls initData. initData configures the map once
 * and registers this fragment as location source and location listener, along with two gesture
 * listeners that read aMap back from here. setFirstLatng depends on initData having run.
 * showFragment and hintFragment use isShow so that repeated calls commit no extra transaction.
 */
package com.dalredex.xunding.presenter.shop.fragment;

import android.location.Location;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapOptions;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.SupportMapFragment;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.dalredex.xunding.R;

public class ShopMapLocationFragment extends SupportMapFragment implements GeocodeSearch.OnGeocodeSearchListener, LocationSource, AMap.OnMyLocationChangeListener {

    /**
     * aMap is package-visible so ShopMapGestureListener can move the camera. It stays null until
     * initData runs.
     */
    AMap aMap;
    MapView mMapView;
    GeocodeSearch geocodeSearch;
    View dectorView;
    private ImageView ivMapPoint;
    private CardView cvTitle;
    int animIn = R.anim.push_bottom_in;
    int animOut = R.anim.push_bottom_in;
    private TextView tvLocation;
    private String TAG = "ShopMapLocationFragment";
    LatLng firstLatng = null;
    /**
     * finalLatng starts at 0,0 and is replaced by each point passed to setFirstLatng.
     */
    LatLng finalLatng = new LatLng(0.0, 0.0);
    /**
     * isShow starts true, so showFragment does nothing until hintFragment has run once.
     */
    private boolean isShow = true;

    public ShopMapLocationFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The child views are looked up in the view returned by super (the map view, with the pin
        // and the title card laid over it), because a click listener is set on tv_location right away.
        View v = super.onCreateView(inflater, container, savedInstanceState);
        inflater.inflate(R.layout.shop_map_location_overlay, (ViewGroup) v);
        Log.e(TAG, "onCreateView: ");
        ivMapPoint = v.findViewById(R.id.iv_map_point);
        cvTitle = v.findViewById(R.id.cv_title);
        tvLocation = v.findViewById(R.id.tv_location);
        tvLocation.setOnClickListener(new ShopMapLocationClickListener(this));
        // initData comes last, after super has created the map view that getMap works on.
        initData();
        return v;
    }

    private void queryByScreenPoint() {
    }

    //这里是完成地图的初始化
    private void initData() {
        // The null check makes setup run once per instance. A later onCreateView on the same
        // fragment keeps the first map object and its listeners.
        if (aMap == null) {
            aMap = this.getMap();
            aMap.setMyLocationEnabled(true);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
            aMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
            aMap.getUiSettings().setMyLocationButtonEnabled(true);
            aMap.getUiSettings().setZoomControlsEnabled(false);
            aMap.getUiSettings().setZoomPosition(AMapOptions.ZOOM_POSITION_RIGHT_CENTER);
            // As LocationSource, this fragment gets the map's activate and deactivate calls when
            // the location layer starts and stops.
            aMap.setLocationSource(this);
            aMap.setOnMyLocationChangeListener(this);
            aMap.setMapType(AMap.MAP_TYPE_NORMAL);
            this.aMap.getUiSettings().setScaleControlsEnabled(true);
            // Camera changes go to GestureListener and raw touch gestures go to
            // ShopMapGestureListener. Both listeners receive this fragment.
            aMap.setOnCameraChangeListener(new GestureListener(this));
            aMap.setAMapGestureListener(new ShopMapGestureListener(this));

        }
    }

    @Override
    public void onResume() {

        super.onResume();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    @Override
    public void onPause() {
        // Any exception from the map's pause is caught and dropped, so it does not leave this
        // method. onDestroy handles its super call the same way.
        try {
            super.onPause();
        } catch (Exception e) {
        }

    }

    @Override
    public void onDestroy() {
        try {
            super.onDestroy();
        } catch (Exception e) {
        }
    }

    @Override
    public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

    }

    @Override
    public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int i) {

    }


    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {

    }

    @Override
    public void deactivate() {

    }

    @Override
    public void onMyLocationChange(Location location) {

    }

    public void setFirstLatng(LatLng firstLatng) {
        // Stores the point in finalLatng and jumps the camera there without animation at the
        // current zoom, so a map at zoom 15 stays at 15.
        this.finalLatng = firstLatng;
        aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(firstLatng, aMap.getCameraPosition().zoom));
    }

    public void queryByLat(LatLng latLng) {
    }

    public void showFragment() {
        // The guard makes a second show call commit nothing. getActivity must not be null, so the
        // fragment has to be attached.
        if (!isShow) {
            isShow = true;
            FragmentManager fm = getActivity().getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            // The same animation set is used for enter, exit, pop enter and pop exit.
            ft.setCustomAnimations(
                    animIn, animOut, animIn, animOut);
            ft.show(this);
            // commit only schedules the transaction, while isShow has already changed, so isShow
            // can report the new state before the fragment is actually shown.
            ft.commit();
        }
    }

    public void hintFragment() {
        if (isShow) {
            isShow = false;
            FragmentManager fm = getActivity().getSupportFragmentManager();
            FragmentTransaction ft = fm.beginTransaction();
            ft.setCustomAnimations(
                    animIn, animOut, animIn, animOut);
            // Only hiding adds a fade transition on top of the custom animations.
            ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
            ft.hide(this);
            ft.commit();
        }
    }

    public boolean isShow() {
        return isShow;
    }


}
