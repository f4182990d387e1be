/*
 * Declares two native entry points that produce a LocationResult: one from a string together with
 * a Context and an hc value, the other from a byte array.
 */
package com.aldador;

import a.does.not.Exists0;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.amap.api.col.hc;

/**
 * Produces {@link LocationResult} instances from raw input.
 */
public final class LocationParser {

    private StringBuilder builder = new StringBuilder();

    static {
        // Registers the native method bodies.
        fixHelper.fixfunc(new int[]{30191, 30192});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public final native LocationResult a(String raw, Context context, hc config);

    public final native LocationResult a(byte[] rawBytes);

}
