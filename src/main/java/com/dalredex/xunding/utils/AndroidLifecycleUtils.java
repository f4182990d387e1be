/*
 * Tells callers whether the screen behind a fragment, context or activity is still alive enough to
 * load images into. The fragment and context overloads narrow down to the activity overload. That
 * overload returns false only for an activity that is finishing or destroyed; null input or a
 * context that is not an activity gives true.
 */
package com.dalredex.xunding.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;

public class AndroidLifecycleUtils {
    public static boolean canLoadImage(Fragment fragment) {
        if (fragment == null) {
            return true;
        }
        // A detached fragment yields null here, and the activity overload then returns true.
        FragmentActivity fragmentActivity = fragment.getActivity();
        return canLoadImage(fragmentActivity);
    }

    public static boolean canLoadImage(Context context) {
        if (context != null && context instanceof Activity) {
            Activity activity = (Activity) context;
            return canLoadImage(activity);
        }
        return true;
    }

    public static boolean canLoadImage(Activity activity) {
        if (activity == null) {
            return true;
        }
        // isDestroyed exists only from API level 17, so older devices are checked with isFinishing
        // alone.
        boolean destroyed = Build.VERSION.SDK_INT >= 17 && activity.isDestroyed();
        if (!destroyed && !activity.isFinishing()) {
            return true;
        }
        return false;
    }
}
