/*
 * Location fix that adds street, detail, type, POI, source, extra JSON, floor, indoor ID,
 * timestamp and provider fields to Inner_3dMap_location. Every method except the constructor is
 * native, including the overridden floor setter and both serialisers.
 */
package com.aldador;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;
import com.autonavi.amap.mapcore.Inner_3dMap_location;

import org.json.JSONObject;

/**
 * Location fix that extends the vendor-provided {@link Inner_3dMap_location}
 * with additional fields.
 */
public final class LocationResult extends Inner_3dMap_location {

    private String street = null;
    private String detail = "";
    private int type = 0;
    private String poi = "";
    /**
     * Starts as "new" for each instance until changed.
     */
    private String source = "new";

    private JSONObject extraJson = null;

    private String floor = "";
    private String indoorId = "";

    private long timestamp = 0;
    /**
     * Separate from the provider handed to the superclass constructor; the constructor leaves this
     * field null.
     */
    private String provider = null;
    /**
     * Package-visible and true by default.
     */
    boolean enabled = true;

    static {
        // Registers the native method bodies.
        fixHelper.fixfunc(new int[]{29745, 29746, 29747, 29748, 29749, 29750, 29751, 29752, 29753, 29754, 29755, 29756,
                29757});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public LocationResult(String provider) {
        super(provider);
    }

    public final native String a();

    public final native void a(String value);

    public final native String b();

    public final native void b(String value);

    public final native int c();

    public final native void c(String value);

    public final native String d();

    public final native void d(String value);

    public final native JSONObject e();

    public final native void e(String value);

    @Override
    public final native void setFloor(String floor);

    /**
     * The precision argument is passed straight through to the native implementation.
     */
    @Override
    public final native JSONObject toJson(int precision);

    @Override
    public final native String toStr(int precision);
}
