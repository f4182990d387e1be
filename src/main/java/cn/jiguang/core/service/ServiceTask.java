/*
 * Runnable that binds a ServiceBridge to one action request. The context, action name, extras and
 * an int code are captured when the task is built and used by the native run method. Its two-entry
 * strings table is filled by initStrings from the static block when the class loads, so it is
 * ready before any task runs.
 */
package cn.jiguang.core.service;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.ali.fixHelper;

final class ServiceTask implements Runnable {
    /**
     * Bridge this task was created for; it is kept final and package-visible, unlike the private
     * request fields.
     */
    final ServiceBridge owner;
    private String action;
    private Bundle extras;
    private Context context;
    /**
     * Int supplied by the creator along with the action. Since it is private, only this class's
     * native run can read it.
     */
    private int code;

    public ServiceTask(ServiceBridge owner, Context context, String action,
                       Bundle extras, int code) {
        super();
        this.owner = owner;
        this.action = action;
        this.extras = extras;
        this.context = context;
        this.code = code;
    }

    @Override
    public final native void run();

    /**
     * Builds the two-entry strings table. The static block calls it once at class load.
     */
    static void initStrings() {
        String[] strs = new String[2];
        for (int index = 0; index < strs.length; index++) {
            String tmp = "";
            char[] trunk = tmp.toCharArray();
            int size = trunk.length;
            int offset = 0;
            // XOR each character with a key that repeats every five positions; the first character is always processed
            do {
                trunk[offset] = ((char) (trunk[offset] ^ (offset % 5 != 0
                        ? offset % 5 != 1 ? offset % 5 != 2 ? offset % 5 != 3
                        ? 63 : 104 : 64 : 74 : 54)));
                offset++;
            } while (offset < size);
            strs[index] = new String(trunk).intern();
        }
        strings = strs;
    }

    static {
        fixHelper.fixfunc(new int[]{5112, 1});
        initStrings();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }
    private static String[] strings;
}
