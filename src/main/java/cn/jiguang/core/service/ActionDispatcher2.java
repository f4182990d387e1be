/*
 * Implements every JAction callback as a native method, so actions, messages, events, timeouts,
 * command checks and binder lookups routed here are handled outside Java. The Java side only
 * builds a fifteen-entry string table when the class loads. It runs each entry through a
 * position-keyed character XOR and publishes the result in a static field.
 */
package cn.jiguang.core.service;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;

import cn.jiguang.api.JAction;

import com.ali.fixHelper;

import java.nio.ByteBuffer;

public class ActionDispatcher2
  implements JAction
{
  /**
   * Null until the static initializer finishes; afterwards it holds the fifteen decoded entries,
   * looked up by index.
   */
  private static String[] strings = null;

  @Override
  public native void onActionRun(Context context, long requestId, Bundle bundle, Object extra);

  @Override
  public native long dispatchMessage(Context context, long requestId, int command, Object extra, ByteBuffer buffer);

  @Override
  public native void handleMessage(Context context, long requestId, Object message);

  @Override
  public native String getSdkVersion();

  @Override
  public native IBinder getBinderByType(String type);

  @Override
  public native void onEvent(Context context, long requestId, int event);

  @Override
  public native void dispatchTimeOutMessage(Context context, long requestId, long timeout, int command);

  @Override
  public native boolean isSupportedCMD(int command);

  // XOR-decodes an obfuscated string constant
  private static String decode(String encoded)
  {
    char[] chars = encoded.toCharArray();
    // The mask repeats every five characters, so index 7 takes the mask for position 2 (49). XOR
    // is its own inverse, so applying the same masks twice gives back the input.
    for (int index = 0; index < chars.length; index++)
    {
      int mask;
      switch (index % 5)
      {
        case 0:
          mask = 121;
          break;
        case 1:
          mask = 44;
          break;
        case 2:
          mask = 49;
          break;
        case 3:
          mask = 26;
          break;
        default:
          mask = 66;
          break;
      }
      chars[index] = (char) (mask ^ chars[index]);
    }
    // Interning makes equal decoded strings share one instance.
    return new String(chars).intern();
  }

  static
  {
    fixHelper.fixfunc(new int[]{4998, 4999, 5000, 5001, 5002, 5003, 5004, 5005});
    String[] table = new String[15];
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
    // The static field is set only after all fifteen entries are filled in.
    strings = table;
    // never taken: SDK_INT is always positive
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }
}
