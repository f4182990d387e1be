/*
 * Process-wide singleton that damps jitter in successive location fixes. The shake path in a(...)
 * keeps the last accepted fix and returns it in place of a newer fix that arrives within 10
 * seconds, is less accurate, and lies inside its own accuracy radius. passThrough returns its
 * argument untouched. getInstance creates the one instance lazily under the class lock, so every
 * caller shares the same filter state.
 */
package com.aldador;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Singleton that post-processes location results.
 */
public final class LocationFilter {

    private static LocationFilter instance;

    private LocationResult cachedLocation = null;
    private long lastShakeTime = 0;
    private long lastFusionTime = 0;
    int shakeCount = 0;
    long fusionCount = 0;

    static {
        // Registers the native method bodies.
        fixHelper.fixfunc(new int[]{29767, 1});
        initStatics();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private LocationFilter() {

    }

    static void initStatics() {
        instance = null;
    }

    /**
     * Synchronized on the class, so concurrent first calls still create only one instance.
     */
    public static synchronized LocationFilter getInstance() {
        if (instance == null) {
            instance = new LocationFilter();
        }
        return instance;
    }

    /**
     * Returns the location unchanged.
     *
     * @param result The location to pass through
     * @return The same location result
     */
    public static LocationResult passThrough(LocationResult result) {

        return result;
    }

    /**
     * Example: the last accepted fix is at t=0 with 20 m accuracy, and a fix arrives at t=4000 ms
     * with 50 m accuracy lying 30 m away. It is rejected, the old fix is returned and shakeCount
     * becomes 1. The window is timed from the last accepted fix, because lastShakeTime only moves
     * on acceptance.
     */
    public final LocationResult a(LocationResult result) {
        // 抖动过滤：10 秒内新定位精度更差、又落在其精度范围内时，沿用上次的定位
        if (cachedLocation != null && result.getTime() - lastShakeTime < 10000
                && result.getAccuracy() > cachedLocation.getAccuracy()
                && result.distanceTo(cachedLocation) < result.getAccuracy()) {
            shakeCount++;
            return cachedLocation;
        }
        cachedLocation = result;
        lastShakeTime = result.getTime();
        shakeCount = 0;
        return result;
    }
}
