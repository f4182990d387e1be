/*
 * A thread that keeps a host name given to its constructor, along with an InetAddress field. Both
 * run and a() are native, so what the thread does with the name is not shown in Java. Loading the
 * class decodes a five-entry string table before any instance can be built.
 */
package cn.jiguang.core.service;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

import java.net.InetAddress;

final class DnsResolveThread extends Thread
{
  /**
   * Filled by initStrings while the class loads.
   */
  private static String[] strings = null;
  private String host = null;
  /**
   * No Java code here assigns it, so it stays null unless native code sets it.
   */
  private InetAddress address = null;

  static
  {
    // Hands the ids of this class's native methods to the hot-fix helper.
    fixHelper.fixfunc(new int[]{3315, 3316});
    initStrings();
    // SDK_INT is never <= 0 on a device; this only keeps Exists2 referenced.
    if (Build.VERSION.SDK_INT <= 0)
      Exists2.class.toString();
  }

  /**
   * Only stores the host; no work happens until the thread is started.
   */
  public DnsResolveThread(String paramString)
  {
    this.host = paramString;
  }

  public final native InetAddress a();

  @Override
  public final native void run();

  // Fills the string table by XOR-decoding each entry.
  static void initStrings()
  {
    String[] arrayOfString = new String[5];
    String str = "";
    // Same state machine as in ActionDispatcher: each state stores one entry and loads the next,
    // and the case for the fifth entry publishes the table.
    int state = -1;
    int index = 0;
    outer:
    while (true)
    {
      char[] arrayOfChar = str.toCharArray();
      int length = arrayOfChar.length;
      int pos = 0;
      int check;
      if (length <= 1)
        check = 0;
      else
        check = 1;
      while (true)
      {
        if (check != 0)
        {
          if (length <= pos)
          {
            String decoded = new String(arrayOfChar).intern();
            switch (state)
            {
            case 0:
              arrayOfString[index] = decoded;
              str = "";
              index = 2;
              state = 1;
              continue outer;
            case 1:
              arrayOfString[index] = decoded;
              str = "";
              index = 3;
              state = 2;
              continue outer;
            case 2:
              arrayOfString[index] = decoded;
              index = 4;
              str = "";
              state = 3;
              continue outer;
            case 3:
              arrayOfString[index] = decoded;
              strings = arrayOfString;
              return;
            default:
              arrayOfString[index] = decoded;
              str = "";
              index = 1;
              state = 0;
              continue outer;
            }
          }
          check = 0;
          continue;
        }
        // The five position-based XOR keys differ from ActionDispatcher's, so each class can
        // decode only its own table.
        int keyIndex = pos;
        char[] buffer = arrayOfChar;
        while (true)
        {
          char c = buffer[pos];
          int key;
          switch (keyIndex % 5)
          {
          case 0:
            key = 92;
            break;
          case 1:
            key = 98;
            break;
          case 2:
            key = 42;
            break;
          case 3:
            key = 16;
            break;
          default:
            key = 73;
            break;
          }
          buffer[pos] = (char)(key ^ c);
          pos = keyIndex + 1;
          if (length != 0)
          {
            check = 1;
            break;
          }
          buffer = arrayOfChar;
          keyIndex = pos;
          pos = length;
        }
      }
    }
  }
}
