/*
 * One WiFi scan record held in public mutable fields. Ordering and text form come from the native
 * compareTo and toString, and the class implements the raw Comparable type, so compareTo accepts
 * any Object.
 */
package com.aldador;

import a.does.not.Exists0;

import android.os.Build;

import com.ali.fixHelper;

/**
 * Represents a single WiFi scan entry.
 */
public final class WifiEntry implements Comparable {

    public String ssid;
    public String mac;
    public String key;
    public String capabilities;
    public int signal;
    public int channel;
    public int frequency;
    public long timestamp;
    public byte[] rawData;

    static {
        // Registers the native method bodies.
        fixHelper.fixfunc(new int[]{30324, 30325, 30326});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    private native int a(WifiEntry other);

    @Override
    public final native int compareTo(Object o);

    @Override
    public final native String toString();
}
