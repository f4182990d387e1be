/*
 * Network location engine that gathers WiFi, cell, station-sensor, connectivity and
 * sensor-tracking components around one application Context. The constructor builds them in a
 * fixed order: the context first, then DeviceUtils setup and the native a(Context), then a fresh
 * option object, the locators and services, and finally native c(). Any Throwable during
 * construction is logged and swallowed, so an instance can exist with some of these fields still
 * null. Results pass through applyFilter into LocationFilter.
 */
package com.aldador;

import a.does.not.Exists0;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.ali.fixHelper;
import com.autonavi.amap.mapcore.Inner_3dMap_location;
import com.autonavi.amap.mapcore.Inner_3dMap_locationOption;

/**
 * Network location engine.
 */
public final class NetLocation {

    Context context = null;
    private WifiLocator wifiLocator = null;
    private CellLocator cellLocator = null;
    private ScanReceiver scanReceiver = null;
    private StationSensor stationSensor = null;
    private ConnectivityManager connectivityManager = null;
    private SensorTracker sensorTracker = null;

    /**
     * Still false when the constructor copies it into the WiFi locator, since nothing sets it
     * earlier.
     */
    boolean hasResult = false;

    private StringBuilder buffer = new StringBuilder();
    private Inner_3dMap_locationOption option = null;

    String cellKey = null;
    private LocationResult lastResult = null;
    long lastScanTime = 0;
    WifiInfo wifiInfo = null;
    boolean useWifi = true;
    private String nullMac = "00:00:00:00:00:00";
    int wifiCount = 12;

    static {
        // Registers the native method bodies.
        fixHelper.fixfunc(new int[]{30228, 30229, 30230, 30231, 30232, 30233, 30234});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public NetLocation(Context context) {
        try {
            // Keeping the application context rather than the caller's avoids holding a
            // short-lived component such as an Activity.
            this.context = context.getApplicationContext();
            // Must run before the getSystemService lookups below, which go through DeviceUtils.
            DeviceUtils.initialize(this.context);
            a(this.context);

            option = new Inner_3dMap_locationOption();

            // In a freshly built object these fields are still null, so each of these guarded
            // branches runs once here.
            if (wifiLocator == null) {

                WifiManager wifiManager = (WifiManager) DeviceUtils
                        .getSystemService(this.context, Context.WIFI_SERVICE);

                wifiLocator = new WifiLocator(this.context, wifiManager);
                wifiLocator.setHasResult(hasResult);
            }
            if (cellLocator == null) {
                cellLocator = new CellLocator(this.context);
            }

            if (stationSensor == null) {
                stationSensor = StationSensor.getInstance(this.context);
            }
            if (connectivityManager == null) {
                connectivityManager = (ConnectivityManager) DeviceUtils
                        .getSystemService(this.context, Context.CONNECTIVITY_SERVICE);
            }
            sensorTracker = new SensorTracker();
            // Runs only after all components above exist, because a throw earlier skips it.
            c();

        } catch (Throwable e) {

            LogHelper.logException(e, "NetLocation", "<init>");
        }
    }

    /**
     * Applies the filter named by the first mode; without a mode the shake
     * filter is used.
     */
    private static LocationResult applyFilter(LocationResult result, String... modes) {
        // Examples: applyFilter(r) and applyFilter(r, "shake") run the jitter filter.
        // applyFilter(r, "fusion") and any other first mode return r unchanged. A null first mode
        // throws NullPointerException.
        if (modes != null && modes.length != 0) {
            if (modes[0].equals("shake")) {
                result = LocationFilter.getInstance().a(result);
            } else if (modes[0].equals("fusion")) {
                // The returned instance is discarded, but the call still creates the shared
                // singleton if it does not exist yet.
                LocationFilter.getInstance();
                result = LocationFilter.passThrough(result);
            }
        } else {
            result = LocationFilter.getInstance().a(result);
        }
        return result;
    }

    /**
     * Static accessor that hands the private wifiLocator to other code in the package.
     */
    static WifiLocator access$4800(NetLocation netLocation) {
        return netLocation.wifiLocator;
    }

    private native void a(Context context);

    private native boolean a(long time);

    private native void c();

    private native LocationResult d() throws Exception;

    public final native Inner_3dMap_location a();

    public final native void a(Inner_3dMap_locationOption option);

    public final native void b();

    private final class ScanReceiver extends BroadcastReceiver {

        static {
            fixHelper.fixfunc(new int[]{21454, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        private ScanReceiver() {}

        /**
         * The byte argument is ignored; this only delegates to the private constructor.
         */
        ScanReceiver(byte unused) {
            this();
        }

        @Override
        public final native void onReceive(Context context, Intent intent);
    }
}
