// Stand-in for AMap's camera update (AMap 3D map SDK, not served): where the camera goes, and at
// which zoom (negative keeps the current zoom).
package com.amap.api.maps;

import com.amap.api.maps.model.LatLng;

public final class CameraUpdate {
    final LatLng target;
    final float zoom;

    CameraUpdate(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
