/*
 * A ClusterItem holding an AMap position and a title, both set in the constructor and only read
 * back through getters.
 */
package com.dalredex.xunding.presenter.home.map;

import com.amap.api.maps.model.LatLng;

public class RegionItem implements ClusterItem {

    private LatLng mLatLng;
    private String mTitle;

    public RegionItem(LatLng latLng, String title) {
        mLatLng = latLng;
        mTitle = title;
    }

    @Override
    public LatLng getPosition() {
        return mLatLng;
    }


    public String getTitle() {
        return mTitle;
    }

}
