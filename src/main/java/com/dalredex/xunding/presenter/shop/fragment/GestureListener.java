/*
 * Reports where the map has come to rest. onCameraChange does nothing, so only finished moves
 * count. Each finished move stores the camera target as the fragment's chosen point and starts the
 * fragment's query for it. The same LatLng is then posted on the default EventBus as a Message
 * with what MSG_GD_SEARCH_RESULT.
 */
package com.dalredex.xunding.presenter.shop.fragment;

import android.os.Message;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.dalredex.xunding.utils.Default;

import de.greenrobot.event.EventBus;

/**
 * 地图移动的监听：地图停下时，屏幕中间的点就是店铺的位置，交给打开地图的页面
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
        // finalLatng is set before the post, so message.obj and the fragment hold the same point.
        fragment.finalLatng = cameraPosition.target;
        fragment.queryByLat(cameraPosition.target);
        // 选中的点交给打开地图的页面（onEventMainThread）
        Message message = Message.obtain();
        message.what = Default.MSG_GD_SEARCH_RESULT;
        message.obj = fragment.finalLatng;
        EventBus.getDefault().post(message);
    }
}
