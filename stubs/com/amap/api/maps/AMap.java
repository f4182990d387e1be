// Stand-in for AMap's map controller (AMap 3D map SDK, native map engine, not served): keeps the
// markers on the map and the marker-tap listener; a tap on a marker goes to that listener; the
// camera (moved by moveCamera, reported to the camera listener), the location layer's settings.
package com.amap.api.maps;

import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap {

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final List<Marker> markers = new ArrayList<>();
    private OnMarkerClickListener markerClickListener;

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(options);
        markers.add(marker);
        return marker;
    }

    public void clear() {
        for (Marker marker : markers) {
            marker.remove();
        }
        markers.clear();
    }

    /**
     * Returns every marker not removed, wherever the camera is, unlike AMap, which lists only the
     * markers on screen.
     */
    public List<Marker> getMapScreenMarkers() {
        List<Marker> shown = new ArrayList<>();
        for (Marker marker : markers) {
            if (!marker.isRemoved()) {
                shown.add(marker);
            }
        }
        return shown;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    /** A user's tap on a marker. */
    public boolean tap(Marker marker) {
        return markerClickListener != null && markerClickListener.onMarkerClick(marker);
    }

    public static final int LOCATION_TYPE_LOCATE = 1;
    public static final int MAP_TYPE_NORMAL = 1;

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(android.location.Location location);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(com.amap.api.maps.model.CameraPosition position);

        void onCameraChangeFinish(com.amap.api.maps.model.CameraPosition position);
    }

    private final UiSettings uiSettings = new UiSettings();
    private com.amap.api.maps.model.CameraPosition camera = new com.amap.api.maps.model.CameraPosition(new com.amap.api.maps.model.LatLng(0, 0), 10, 0, 0);
    private OnCameraChangeListener cameraChangeListener;
    private boolean myLocationEnabled;
    private int myLocationType;
    private int mapType;
    private LocationSource locationSource;
    private OnMyLocationChangeListener myLocationChangeListener;
    private com.amap.api.maps.model.AMapGestureListener gestureListener;

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    /**
     * The flag is only stored; the stub never activates the LocationSource, unlike AMap when this
     * layer is enabled.
     */
    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
    }

    public void setMyLocationType(int type) {
        myLocationType = type;
    }

    public void setMapType(int type) {
        mapType = type;
    }

    public void setLocationSource(LocationSource source) {
        locationSource = source;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        myLocationChangeListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        cameraChangeListener = listener;
    }

    public void setAMapGestureListener(com.amap.api.maps.model.AMapGestureListener listener) {
        gestureListener = listener;
    }

    public com.amap.api.maps.model.CameraPosition getCameraPosition() {
        return camera;
    }

    public void moveCamera(CameraUpdate update) {
        // Tilt and bearing are reset to 0, whereas AMap keeps them on a target or zoom change.
        camera = new com.amap.api.maps.model.CameraPosition(update.target, update.zoom < 0 ? camera.zoom : update.zoom, 0, 0);
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(camera);
            cameraChangeListener.onCameraChangeFinish(camera);
        }
    }
}
