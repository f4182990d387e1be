/*
 * Singleton whose construction probes the classpath for four classes named in a decoded string
 * table and keeps one presence flag per class. Most behaviour is native. In Java it adds a
 * lock-guarded getInstance, a pass-through state check via ActionManager, and a helper. That
 * helper returns a value resolved by ActionManager only when the value is non-empty and differs
 * from the copy stored in MultiSpHelper under a prefixed key.
 */
package cn.jiguang.core.service;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import cn.jiguang.api.MultiSpHelper;
import cn.jiguang.log.JLogger;

import com.ali.fixHelper;

import java.util.HashMap;
import java.util.Map;

public final class NativeBridge
{
  private static NativeBridge instance;
  private static final String[] strings;
  /**
   * Guards lazy creation of the singleton; assigned in the static initializer.
   */
  private static Object lock;
  private boolean hasFirstClass = false;
  private boolean hasServiceClass = false;
  private boolean hasThirdClass = false;
  private boolean hasFourthClass = false;
  private Map<Long, String> cache = new HashMap<>();

  private NativeBridge()
  {
    // Each probe runs once, so the flags reflect the classpath at the moment the singleton is
    // first built.
    this.hasFirstClass = checkFirstClass();
    this.hasServiceClass = checkServiceClass();
    this.hasThirdClass = checkThirdClass();
    this.hasFourthClass = checkFourthClass();
  }

  public static NativeBridge getInstance()
  {
    // The check and the creation both happen under the lock, so concurrent first calls build only
    // one instance.
    synchronized (lock)
    {
      if (instance == null) {
        instance = new NativeBridge();
      }
    }
    return instance;
  }

  private static String getCachedValue(Context context, String key)
  {
    ActionManager.getInstance();
    // With an empty default, a missing value comes back empty and the test below returns empty.
    String value = ActionManager.resolveSdkVersion(key, "");
    // The stored copy is looked up under the prefix in entry 11 joined with the key.
    String storedValue = MultiSpHelper.getString(context, strings[11] + key, "");
    // Returns empty when nothing was resolved or when the resolved value equals the stored one.
    // For example, resolved "y" with stored "x" returns "y", while resolved "x" with stored "x"
    // returns empty.
    if ((TextUtils.isEmpty(value)) || (value.equals(storedValue)))
    {
      // The log shows the key, then either entry 14 when nothing was resolved or the resolved
      // value.
      JLogger.debug(strings[2], strings[13] + key + strings[12] + (TextUtils.isEmpty(value) ? strings[14] : value));
      value = "";
    }
    return value;
  }

  public static boolean checkState()
  {
    ActionManager.getInstance();
    // Passes 0 to ActionManager.checkActions and returns its answer unchanged.
    return ActionManager.checkActions(0);
  }

  private static boolean checkFirstClass()
  {
    boolean found = false;
    try
    {
      // Class.forName also initializes the class when it is found. Only ClassNotFoundException is
      // caught, so other loading errors escape from the constructor.
      Class.forName(strings[4]);
      found = true;
    }
    catch (ClassNotFoundException exception)
    {
      JLogger.debug(strings[2], strings[3] + exception.getMessage());
    }
    JLogger.debug(strings[2], strings[3] + found);
    return found;
  }

  private static boolean checkServiceClass()
  {
    boolean found = false;
    try
    {
      Class.forName(strings[17]);
      found = true;
    }
    catch (ClassNotFoundException exception)
    {
      JLogger.debug(strings[2], strings[16] + exception.getMessage());
    }
    JLogger.debug(strings[2], strings[16] + found);
    return found;
  }

  private static boolean checkThirdClass()
  {
    // This probe starts true and is cleared in the catch block, where the others start false and
    // are set after a successful lookup; the result is the same.
    boolean found = true;
    try
    {
      Class.forName(strings[1]);
    }
    catch (ClassNotFoundException exception)
    {
      JLogger.debug(strings[2], strings[0] + exception.getMessage());
      found = false;
    }
    JLogger.debug(strings[2], strings[0] + found);
    return found;
  }

  private static boolean checkFourthClass()
  {
    boolean found = false;
    try
    {
      Class.forName(strings[23]);
      found = true;
    }
    catch (ClassNotFoundException exception)
    {
      JLogger.debug(strings[2], strings[22] + exception.getMessage());
    }
    JLogger.debug(strings[2], strings[22] + found);
    return found;
  }

  public final native short c();

  public final native String b();

  public final native short d();

  public final native short e();

  public final native void a(Context context);

  public final native boolean g();

  public final native void a(Context context, long id);

  public final native void a(Context context, long id, int code);

  public final native boolean b(Context context);

  public final native void b(Context context, long id);

  private native void a(short code, String name, String value);

  // XOR-decodes an obfuscated string constant
  private static String decode(String encoded)
  {
    char[] chars = encoded.toCharArray();
    for (int index = 0; index < chars.length; index++)
    {
      int mask;
      switch (index % 5)
      {
        case 0:
          mask = 110;
          break;
        case 1:
          mask = 86;
          break;
        case 2:
          mask = 44;
          break;
        case 3:
          mask = 62;
          break;
        default:
          mask = 34;
          break;
      }
      chars[index] = (char) (mask ^ chars[index]);
    }
    return new String(chars).intern();
  }

  static
  {
    fixHelper.fixfunc(new int[]{3393, 3394, 3395, 3396, 3397, 3398, 3399, 3400, 3401, 3402, 3403});
    // The probes read entries 1, 4, 17 and 23 as class names, and the log lines use entries 0, 2,
    // 3, 16 and 22.
    String[] table = new String[29];
    table[0] = decode("");
    table[1] = decode("");
    table[2] = decode("");
    table[3] = decode("");
    table[4] = decode("");
    table[5] = decode("");
    table[6] = decode("");
    table[7] = decode("");
    table[8] = decode("");
    table[9] = decode("");
    table[10] = decode("");
    table[11] = decode("");
    table[12] = decode("");
    table[13] = decode("");
    table[14] = decode("");
    table[15] = decode("");
    table[16] = decode("");
    table[17] = decode("");
    table[18] = decode("");
    table[19] = decode("");
    table[20] = decode("");
    table[21] = decode("");
    table[22] = decode("");
    table[23] = decode("");
    table[24] = decode("");
    table[25] = decode("");
    table[26] = decode("");
    table[27] = decode("");
    table[28] = decode("");
    strings = table;
    // Calling getInstance first completes this initializer, so the lock exists before any
    // synchronization on it.
    lock = new Object();
    // never taken: SDK_INT is always positive
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }
}
