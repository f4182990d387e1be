/*
 * Binder-side implementation of RemoteCoreStub that gives callers reached through the stub typed
 * key-value reads and writes, a mixed-type send, a lookup for another service binder, and a ready
 * check. Every overridden method is native, and the instance keeps the context it was given at
 * construction for that work. The getters take a key and a default value of the same type, and the
 * put methods take a key and one typed value. The 11-entry strings table is filled when the class
 * loads, before any instance is created.
 */
package cn.jiguang.core.service;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;
import android.os.IBinder;

import cn.jiguang.ipc.RemoteCoreStub;

import com.ali.fixHelper;

public final class SettingsBinder extends RemoteCoreStub {
    /**
     * Context captured at construction for use by the native methods.
     */
    private Context context;

    public SettingsBinder(Context context) {
        super();
        this.context = context;
    }

    @Override
    public final native void sendMixed(int intValue, long longValue,
                                       boolean boolValue, float floatValue, double doubleValue, String text);

    @Override
    public final native int getInt(String key, int defaultValue);

    @Override
    public final native boolean getBoolean(String key, boolean defaultValue);

    @Override
    public final native long getLong(String key, long defaultValue);

    @Override
    public final native String getString(String key, String defaultValue);

    @Override
    public final native void putInt(String key, int value);

    @Override
    public final native void putLong(String key, long value);

    @Override
    public final native void putString(String key, String value);

    @Override
    public final native void putBoolean(String key, boolean value);

    /**
     * Takes two strings and returns an IBinder, so a caller can obtain a further service interface
     * through this binder.
     */
    @Override
    public final native IBinder getServiceBinder(String first,
                                                 String second);

    @Override
    public final native boolean isReady();

    /**
     * Builds the 11-entry strings table. The static block calls it at class load.
     */
    static void initStrings() {
        String[] strs = new String[11];
        for (int index = 0; index < strs.length; index++) {
            String tmp = "";
            char[] trunk = tmp.toCharArray();
            int size = trunk.length;
            int offset = 0;
            // XOR each character with a key that repeats every five positions; the first character is always processed
            do {
                trunk[offset] = ((char) (trunk[offset] ^ (offset % 5 != 0
                        ? offset % 5 != 1 ? offset % 5 != 2 ? offset % 5 != 3
                        ? 126 : 3 : 88 : 44 : 84)));
                offset++;
            } while (offset < size);
            strs[index] = new String(trunk).intern();
        }
        strings = strs;
    }

    static {
        fixHelper.fixfunc(new int[]{5115, 5116, 5117, 5118, 5119, 5120, 5121, 5122, 5123, 5124, 5125});
        initStrings();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }
    /**
     * Class-wide text constants filled by initStrings.
     */
    private static String[] strings;

}
