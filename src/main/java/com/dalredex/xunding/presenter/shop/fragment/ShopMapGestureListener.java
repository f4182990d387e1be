/*
 * Listens to gestures on the map of a ShopMapLocationFragment and logs each gesture under a fixed
 * tag. Only fling and scroll change anything: each sets the camera centre to the camera's own
 * current target through the fragment's aMap field. That field must therefore be set before
 * gestures arrive, which initData does before it registers this listener.
 */
package com.dalredex.xunding.presenter.shop.fragment;

import android.util.Log;

import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.AMapGestureListener;

class ShopMapGestureListener implements AMapGestureListener {
    private static final String TAG = "ShopMapLocationFragment";
    final ShopMapLocationFragment fragment;

    ShopMapGestureListener(ShopMapLocationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onDoubleTap(float v, float v1) {
        Log.d(TAG, "onDoubleTap: ");

    }

    @Override
    public void onSingleTap(float v, float v1) {
        Log.d(TAG, "onSingleTap: ");

    }

    @Override
    public void onFling(float v, float v1) {
        Log.d(TAG, "onFling: ");
        // changeLatLng is given the camera's current target, so the centre is set to the point the
        // map already shows.
        fragment.aMap.moveCamera(CameraUpdateFactory.changeLatLng(fragment.aMap.getCameraPosition().target));

    }

    @Override
    public void onScroll(float v, float v1) {
        Log.d(TAG, "onScroll: ");
        fragment.aMap.moveCamera(CameraUpdateFactory.changeLatLng(fragment.aMap.getCameraPosition().target));

    }

    @Override
    public void onLongPress(float v, float v1) {

        Log.d(TAG, "onLongPress: ");

    }

    @Override
    public void onDown(float v, float v1) {

        Log.d(TAG, "onDown ");

    }

    @Override
    public void onUp(float v, float v1) {
        Log.d(TAG, "onUp ");
    }

    @Override
    public void onMapStable() {
        Log.d(TAG, "onMapStable: ");
    }
}
