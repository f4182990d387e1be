/*
 * Holds permission names as string constants: two platform permissions and one permission specific
 * to this app's package. Creating either class stores no state.
 */
package com.dalredex.xunding;

import a.does.not.Exists0;

import android.os.Build;

public final class Manifest {

    public Manifest() {
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    public static final class permission {
        public static final String CAMERA = "android.permission.CAMERA";
        public static final String FLASHLIGHT = "android.permission.FLASHLIGHT";
        public static final String JPUSH_MESSAGE = "com.dalredex.xunding.permission.JPUSH_MESSAGE";

        public permission() {
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }
}
