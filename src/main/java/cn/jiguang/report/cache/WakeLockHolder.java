/*
 * Keeps one shared holder for a PowerManager WakeLock field that starts as null; the native a
 * takes a WakeLock and the native b returns one. getInstance creates the holder on its first call.
 */
package cn.jiguang.report.cache;

import a.does.not.Exists2;

import android.os.Build;
import android.os.PowerManager;

import com.ali.fixHelper;

public final class WakeLockHolder {
    private static WakeLockHolder instance;
    private PowerManager.WakeLock wakeLock = null;

    static {
        fixHelper.fixfunc(new int[]{2886, 2887});
        initStatics();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    private WakeLockHolder() {
    }

    static void initStatics() {
        // Class loading sets instance to null, so the first getInstance call creates the holder.
        instance = null;
    }

    public static WakeLockHolder getInstance() {
        if (instance == null) {
            instance = new WakeLockHolder();
        }

        return instance;
    }

    public final native void a(PowerManager.WakeLock p0);

    public final native PowerManager.WakeLock b();
}
