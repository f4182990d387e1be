/*
 * Paces heartbeats through a single static Handler shared by all callers. scheduleHeartbeat queues
 * message 8000 after the ReportState interval, and sendBundle hands a small Bundle to
 * ServiceBridge. stop clears pending messages, quits the handler's looper, drops the handler and
 * resets the initialized flag. The singleton instance is created lazily.
 */
package cn.jiguang.core.service;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;

import cn.jiguang.core.state.ReportState;
import cn.jiguang.log.JLogger;

import com.ali.fixHelper;

public final class HeartbeatManager
{
  private static final String[] strings;
  private static HeartbeatManager instance;
  private static boolean initialized = false;
  private static Handler handler;
  private Context context;

  public static HeartbeatManager getInstance()
  {
    // Builds the instance on the first call and returns that same instance afterwards.
    if (instance == null) {
      instance = new HeartbeatManager();
    }
    return instance;
  }

  public static void scheduleHeartbeat()
  {
    // The hasMessages check keeps at most one heartbeat pending. The interval is multiplied by
    // 1000 for the millisecond delay, so 30 becomes 30000 ms. While handler is null, nothing is
    // queued.
    if ((handler != null) && (!handler.hasMessages(8000)))
      handler.sendEmptyMessageDelayed(8000, ReportState.getHeartbeatInterval() * 1000);
  }

  public final native void a(Context context);

  public static void sendBundle(Context context)
  {
    Bundle bundle = new Bundle();
    // The key, the value and the action name all come from the decoded table; entry 5 is used as
    // both key and value.
    bundle.putInt(strings[4], 0);
    bundle.putString(strings[5], strings[5]);
    ServiceBridge.getInstance().startAction(context, strings[3], bundle);
  }

  public static void stop()
  {
    initialized = false;
    try
    {
      if (handler != null)
      {
        // Queued messages are removed before the looper quits, so no pending heartbeat fires
        // later.
        handler.removeCallbacksAndMessages(null);
        handler.getLooper().quit();
      }
      // Once handler is null, scheduleHeartbeat becomes a no-op until a new handler is set.
      handler = null;
    }
    catch (Throwable throwable)
    {
      // Teardown failures are logged, not thrown. If quitting throws, handler keeps its old value,
      // but initialized is already false.
      JLogger.warn(strings[1], strings[6] + throwable.getMessage());
    }
  }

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
          mask = 62;
          break;
        case 1:
          mask = 21;
          break;
        case 2:
          mask = 50;
          break;
        case 3:
          mask = 22;
          break;
        default:
          mask = 66;
          break;
      }
      chars[index] = (char) (mask ^ chars[index]);
    }
    return new String(chars).intern();
  }

  static
  {
    fixHelper.fixfunc(new int[]{5014, 1});
    String[] table = new String[7];
    table[0] = decode("");
    table[1] = decode("");
    table[2] = decode("");
    table[3] = decode("");
    table[4] = decode("");
    table[5] = decode("");
    table[6] = decode("");
    strings = table;
    initialized = false;
    // never taken: SDK_INT is always positive
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }
}
