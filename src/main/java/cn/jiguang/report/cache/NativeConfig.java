/*
 * Holds one process-wide configuration object whose private fields (serial number, token, channel,
 * app id, secret, device token) are reached only through the native methods a, b, c and d, so
 * their work runs outside the Java code. Class loading calls fixHelper.fixfunc with an id array
 * and then fills the string table S. getInstance creates the object on its first call and hands
 * back that same object afterwards.
 */
package cn.jiguang.report.cache;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;

import java.util.concurrent.atomic.AtomicBoolean;

public final class NativeConfig {
    private static NativeConfig instance;
    private static String[] S = null;
    private byte state = 0;
    private transient AtomicBoolean initialized = new AtomicBoolean(false);
    private String serialNo;
    private String token;
    private String channel;
    private String appId;
    private String secret;
    private String deviceToken;

    static {
        // The static block runs once, when the class is first loaded, so S is filled before any
        // method of this class can read it.
        fixHelper.fixfunc(new int[]{1938, 1939, 1940, 1941, 1942, 1943, 1944});
        initStatics();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    private NativeConfig() {
    }

    static void initStatics() {
        // S ends up with seven entries, indices 0 to 6, one per decode call.
        S = new String[]{decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode("")};
    }

    // XOR-decodes an obfuscated string constant
    private static String decode(String value) {
        char[] chars = value.toCharArray();
        int index = 0;
        do {
            int key;
            // The key cycles with the character position modulo 5: positions 0 to 4 use 90, 86,
            // 58, 58 and 11, then the cycle repeats, so position 7 uses 58 and position 9 uses 11.
            switch (index % 5) {
                case 0:
                    key = 90;
                    break;
                case 1:
                    key = 86;
                    break;
                case 2:
                    key = 58;
                    break;
                case 3:
                    key = 58;
                    break;
                default:
                    key = 11;
                    break;
            }
            chars[index] = (char) (key ^ chars[index]);
            index++;
        } while (index < chars.length);
        // Interning makes equal decoded results share one String instance.
        return new String(chars).intern();
    }

    public static NativeConfig getInstance() {
        // The object is created lazily, and only when no instance exists yet.
        if (instance == null) {
            instance = new NativeConfig();
        }
        return instance;
    }

    public final native String a();

    public final native void a(Context context);

    public final native String b();

    public final native void b(Context context);

    public final native byte c(Context context);

    public final native String c();

    public final native String d();
}
