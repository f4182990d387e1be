/*
 * Holds an AutoFocusMoveListener supplied at construction and implements
 * Camera.AutoFocusMoveCallback, whose onAutoFocusMoving method is native.
 */
package com.qiniu.pili.droid.streaming.cam;

import a.does.not.Exists0;

import android.annotation.TargetApi;
import android.hardware.Camera;
import android.os.Build;

import com.ali.fixHelper;

/**
 * Camera.AutoFocusMoveCallback first appeared in Jelly Bean, so instances belong only on devices
 * at that API level or newer.
 */
@TargetApi(Build.VERSION_CODES.JELLY_BEAN)
final class AutoFocusMoveForwarder implements Camera.AutoFocusMoveCallback {
    private AutoFocusMoveListener listener;

    static {
        fixHelper.fixfunc(new int[]{20777, 1});
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public AutoFocusMoveForwarder(AutoFocusMoveListener l) {
        // The listener is stored as given, with no null check.
        listener = l;
    }

    public interface AutoFocusMoveListener {
        void onMoving(boolean moving, Camera camera);
    }

    @Override
    public native void onAutoFocusMoving(boolean moving, Camera camera);
}
