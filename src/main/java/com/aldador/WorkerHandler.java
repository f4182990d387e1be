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
public final class WorkerHandler extends Handler {
    LocationCallback callback = null;

    static {
        // Registers the native method bodies.
        fixHelper.fixfunc(new int[]{30142, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public WorkerHandler(Looper looper, LocationCallback callback) {
        super(looper);
        this.callback = callback;
    }

    /**
     * Binds to the calling thread's Looper, which must exist when this runs.
     */
    public WorkerHandler(LocationCallback callback) {
        this.callback = callback;
    }

    @Override
    public final native void handleMessage(Message msg);

}
