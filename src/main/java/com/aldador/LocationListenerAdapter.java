/*
 * Bridges updates from an AMapLocationListener to an Inner_3dMap_locationListener.
 * onLocationChanged builds a new Inner_3dMap_location from the update's provider and copies the
 * fields across in convert. It then hands the result to the listener last set through a(...).
 * While no listener is set, updates are dropped.
 */
package com.aldador;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.autonavi.amap.mapcore.Inner_3dMap_location;
import com.autonavi.amap.mapcore.Inner_3dMap_locationListener;

/**
 * Adapter that receives data from {@link AMapLocationListener} for an
 * {@link Inner_3dMap_locationListener}.
 */
public final class LocationListenerAdapter implements AMapLocationListener {

    public Inner_3dMap_locationListener listener = null;

    static {
        // Registers the native method bodies.
        fixHelper.fixfunc(new int[]{29737, 29738});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    /**
     * Replaces the current listener; passing null stops delivery of later updates.
     */
    public final void a(Inner_3dMap_locationListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onLocationChanged(AMapLocation location) {
        // Any Throwable, including one from the listener's own callback or from a null location,
        // is logged and swallowed rather than thrown back to the code delivering the update.
        try {
            if (listener != null) {
                Inner_3dMap_location target = new Inner_3dMap_location(location.getProvider());
                convert(target, location);
                listener.onLocationChanged(target);
            }
        } catch (Throwable e) {
            LogHelper.logException(e, "LocationListener", "onLocationChanged");
        }
    }

    /**
     * Copies field by field. If a getter or setter throws partway, the remaining fields keep the
     * new object's defaults and the error is logged. Because the exception stays inside this
     * method, the partly filled target is still delivered to the listener.
     */
    private static void convert(Inner_3dMap_location target,
                                AMapLocation source) {
        try {
            target.setLatitude(source.getLatitude());
            target.setLongitude(source.getLongitude());
            target.setAccuracy(source.getAccuracy());
            target.setBearing(source.getBearing());
            target.setAltitude(source.getAltitude());
            target.setProvider(source.getProvider());
            target.setSpeed(source.getSpeed());
            target.setTime(source.getTime());
            target.setErrorCode(source.getErrorCode());
            target.setErrorInfo(source.getErrorInfo());
            target.setLocationType(source.getLocationType());
            target.setLocationDetail(source.getLocationDetail());
            target.setProvince(source.getProvince());
            target.setCity(source.getCity());
            target.setCityCode(source.getCityCode());
            target.setCountry(source.getCountry());
            target.setDistrict(source.getDistrict());
            target.setAddress(source.getAddress());
            target.setAdCode(source.getAdCode());
            target.setExtras(source.getExtras());
            target.setRoad(source.getRoad());
        } catch (Throwable e) {
            LogHelper.logException(e, "LocationListener", "converterLocation");
        }
    }
}
