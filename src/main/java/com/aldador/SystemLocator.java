/*
 * Location source built on the platform LocationManager. The constructor stores the context,
 * creates a CoordinateConverter and looks up the location service. gpsListener is the
 * LocationListener whose native callbacks receive platform updates. The state shared between those
 * callbacks and the native public methods is kept in the volatile fields.
 */
package com.aldador;

import a.does.not.Exists0;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;

import com.ali.fixHelper;
import com.amap.api.maps.CoordinateConverter;
import com.autonavi.amap.mapcore.Inner_3dMap_location;

/**
 * Location source backed by the Android LocationManager.
 */
public final class SystemLocator {

    /**
     * Volatile so writes made on the listener's thread are visible to threads that read these
     * values.
     */
    volatile boolean locating = false;
    volatile Inner_3dMap_location lastLocation = null;
    volatile long lastTime = 0;
    CoordinateConverter converter = null;

    Context context;
    LocationManager locationManager;
    boolean registered = false;

    static {
        // Registers the native method bodies.
        fixHelper.fixfunc(new int[]{29785, 29786, 29787, 29788, 29789, 29790});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public SystemLocator(Context context) {
        // With a null context the constructor returns early, leaving context, converter and
        // locationManager null, so later calls must cope with those nulls.
        if (context == null) {
            return;
        }
        this.context = context;
        if (converter == null) {
            converter = new CoordinateConverter(context);
        }
        if (locationManager == null) {
            locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
        }

    }

    /**
     * Field initializers run before the constructor body, so this listener exists even when the
     * constructor returns early.
     */
    LocationListener gpsListener = new LocationListener() {

        static {
            fixHelper.fixfunc(new int[]{21561, 21562, 21563, 21564});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        @Override
        public final native void onLocationChanged(Location location);

        @Override
        public final native void onProviderDisabled(String provider);

        @Override
        public final native void onProviderEnabled(String provider);

        @Override
        public final native void onStatusChanged(String provider, int status, Bundle extras);

    };

    private native void e();

    private native void f();

    public final native void a();

    public final native void b();

    public final native boolean c();

    public final native Inner_3dMap_location d();
}
