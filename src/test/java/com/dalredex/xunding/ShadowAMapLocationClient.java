/*
 * Replaces AMap's location client under Robolectric. Construction and options do nothing, and the
 * listener the app sets is kept. Starting location publishes that listener in a static field so a
 * test can deliver a successful position with fix. fix needs a client to have started first;
 * otherwise started is null and the call throws. The static value stays from test to test until
 * another start replaces it.
 */
package com.dalredex.xunding;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The positioning device under AMap's location client: a test hands the started client a fix.
 */
@Implements(AMapLocationClient.class)
public class ShadowAMapLocationClient {
    /**
     * Listener of the client that started most recently, shared by all instances.
     */
    static AMapLocationListener started;
    private AMapLocationListener listener;

    /**
     * Empty constructor body, so none of the real client's setup runs.
     */
    @Implementation
    protected void __constructor__(Context context) {
    }

    @Implementation
    protected void setLocationOption(AMapLocationClientOption option) {
    }

    @Implementation
    protected void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    @Implementation
    protected void startLocation() {
        started = listener;
    }

    /**
     * Builds a fix from the "gps" provider with the given coordinates, city and a success code,
     * and hands it to the started listener on the calling thread.
     */
    static void fix(double latitude, double longitude, String city) {
        AMapLocation location = new AMapLocation("gps");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        location.setCity(city);
        location.setErrorCode(AMapLocation.LOCATION_SUCCESS);
        started.onLocationChanged(location);
    }
}
