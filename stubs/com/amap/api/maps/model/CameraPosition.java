// Stand-in for AMap's camera position (AMap 3D map SDK, not served): the point the camera looks at
// and its zoom.
package com.amap.api.maps.model;

public final class CameraPosition {
    public final LatLng target;
    public final float zoom;

    /**
     * Tilt and bearing are dropped in this stub; AMap's CameraPosition keeps both.
     */
    public CameraPosition(LatLng target, float zoom, float tilt, float bearing) {
        this.target = target;
        this.zoom = zoom;
    }
}
