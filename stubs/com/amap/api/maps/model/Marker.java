// Stand-in for AMap's Marker (AMap 3D map SDK, not served): a marker placed on the map, with the
// object the app attached to it.
package com.amap.api.maps.model;

public final class Marker {
    private final MarkerOptions options;
    private Object object;
    private boolean removed;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public String getTitle() {
        return options.getTitle();
    }

    public String getSnippet() {
        return options.getSnippet();
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public Object getObject() {
        return object;
    }

    /**
     * Only flags the marker in this stub; AMap also takes it off the map.
     */
    public void remove() {
        removed = true;
    }

    public boolean isRemoved() {
        return removed;
    }
}
