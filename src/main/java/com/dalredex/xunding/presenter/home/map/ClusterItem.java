/*
 * A point that can be clustered on the map; only its AMap LatLng position is required.
 */
package com.dalredex.xunding.presenter.home.map;

import com.amap.api.maps.model.LatLng;

public interface ClusterItem {

    LatLng getPosition();
}
