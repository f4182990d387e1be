/*
 * Callback for a tapped AMap cluster marker and the items grouped under it.
 */
package com.dalredex.xunding.presenter.home.map;

import com.amap.api.maps.model.Marker;

import java.util.List;

/**
 * 点击事件
 *
 */
public interface ClusterClickListener {
    void onClick(Marker marker, List<ClusterItem> clusterItems);
}
