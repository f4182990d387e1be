/*
 * Checks the fine-location permission and, when it is missing, asks the user for it.
 */
package com.dalredex.xunding.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

/**
 * 定位权限：已授权返回 true；未授权时向用户申请并返回 false。
 */
public class PermissionsUtils {

    /**
     * The activity's permission-result callback receives this request code, so it must differ from
     * other request codes that the same activity uses.
     */
    public static final int REQUEST_LOCATION = 10;

    public static boolean isHasPermission(Context context) {
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        // Only an Activity can show the request dialog, so with any other Context nothing is
        // asked. A false return does not mean the user refused: the answer arrives later in the
        // activity's callback.
        if (context instanceof Activity) {
            ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, REQUEST_LOCATION);
        }
        return false;
    }
}
