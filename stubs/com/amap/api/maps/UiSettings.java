// Stand-in for AMap's UI settings (AMap 3D map SDK, not served): which controls the map shows.
package com.amap.api.maps;

/**
 * Settings are only stored in this stub; AMap shows or hides the map's controls.
 */
public final class UiSettings {
    boolean myLocationButton;
    boolean zoomControls = true;
    boolean scaleControls;
    int zoomPosition = AMapOptions.ZOOM_POSITION_RIGHT_BUTTOM;

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButton = enabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControls = enabled;
    }

    public void setZoomPosition(int position) {
        zoomPosition = position;
    }

    public void setScaleControlsEnabled(boolean enabled) {
        scaleControls = enabled;
    }
}
