/*
 * Android Handler that carries a LocationCallback for its native handleMessage. The two-argument
 * constructor binds it to the given Looper's queue.
 */
package com.aldador;

import a.does.not.Exists0;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ali.fixHelper;

/**
 * Handler bound to a {@link LocationCallback}.
 */
public final class MainHandler extends Handler {
    LocationCallback callback = null;

    static {
        // Registers the native method bodies.
        fixHelper.fixfunc(new int[]{29830, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public MainHandler(Looper looper, LocationCallback callback) {
        super(looper);
        this.callback = callback;
    }

    /**
     * Uses the calling thread's Looper, which must exist, and leaves callback null.
     */
    public MainHandler() {
    }

    @Override
    public final native void handleMessage(Message msg);

}
