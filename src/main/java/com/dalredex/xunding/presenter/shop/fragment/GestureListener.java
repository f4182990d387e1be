package com.dalredex.xunding.presenter.shop.fragment;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;

/**
 * 地图移动的监听：地图停下时，屏幕中间的点就是店铺的位置
 */
class GestureListener implements AMap.OnCameraChangeListener {
    final ShopMapLocationFragment fragment;

    GestureListener(ShopMapLocationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        fragment.finalLatng = cameraPosition.target;
        fragment.queryByLat(cameraPosition.target);
    }
}
