/*
 * Keeps static name-keyed registries of JAction and JActionExtra objects, created by reflection
 * from class names, and routes work to them. Loading the class runs initStrings, which decodes the
 * log-text table, creates both maps and registers ActionDispatcher2 under JCoreManager.sdkName, so
 * the maps exist before any static method can run. Events, timeouts and empty-name messages go to
 * every action. A command packet goes only to the first action that claims its command, and run or
 * binder requests go to the one named action. checkActions combines the extras' answers, and any
 * single refusal vetoes the whole check.
 */
package cn.jiguang.core.service;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.text.TextUtils;

import cn.jiguang.api.JAction;
import cn.jiguang.api.JActionExtra;
import cn.jiguang.core.JCoreManager;
import cn.jiguang.core.connection.HeartbeatController;
import cn.jiguang.core.connection.WorkTask;
import cn.jiguang.core.protocol.packet.codec.PacketHeader;
import cn.jiguang.log.JLogger;
import cn.jiguang.utils.StringUtils;

import com.ali.fixHelper;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONObject;

public final class ActionDispatcher
{
  /**
   * Decoded text filled by initStrings; index 1 is the log tag in every log call here, and the
   * other indexes supply message fragments.
   */
  private static String[] strings = null;
  /**
   * Set on the first getInstance call; none of the static dispatch methods read it.
   */
  private static ActionDispatcher instance = null;

  /**
   * Actions keyed by registration name; broadcasts walk it in HashMap order, not in registration
   * order.
   */
  public static HashMap<String, JAction> actions = null;

  /**
   * Extras keyed by registration name, read only by checkActions in HashMap order.
   */
  public static HashMap<String, JActionExtra> actionExtras = null;

  static
  {
    // Hands the ids of this class's native methods to the hot-fix helper.
    fixHelper.fixfunc(new int[]{3365, 3366});
    // Must run before anything reads actions or actionExtras, because initStrings is what creates
    // both maps.
    initStrings();
    // SDK_INT is never <= 0 on a device; this only keeps Exists2 referenced.
    if (Build.VERSION.SDK_INT <= 0)
      Exists2.class.toString();
  }

  private ActionDispatcher()
  {
  }

  public static ActionDispatcher getInstance()
  {
    if (instance == null)
      instance = new ActionDispatcher();
    return instance;
  }

  /**
   * The last argument picks the hook: 0 runs beforRegister and 1 runs beforLogin, while any other
   * value, a null extra or a thrown error yields null.
   */
  private static Object invokeExtra(JActionExtra paramJActionExtra, Context paramContext, int paramInt1, String paramString, int paramInt2)
  {
    Object localObject = null;
    if (paramJActionExtra != null)
    {
      try
      {
        if (paramInt2 == 0)
        {
          localObject = paramJActionExtra.beforRegister(paramContext, paramInt1, paramString);
        }
        else if (paramInt2 == 1)
        {
          localObject = paramJActionExtra.beforLogin(paramContext, paramInt1, paramString);
        }
      }
      catch (Throwable localThrowable)
      {
        // The hook's error is logged and swallowed, so the caller only sees a null result.
        JLogger.e(strings[1], strings[20] + localThrowable);
      }
    }
    return localObject;
  }

  /**
   * Each non-null action receives the event; an exception from one onEvent is not caught here and
   * stops the remaining actions from receiving it.
   */
  public static void dispatchEvent(Context paramContext, long paramLong, int paramInt)
  {
    Iterator localIterator = actions.entrySet().iterator();
    while (localIterator.hasNext())
    {
      JAction localJAction = (JAction)((Map.Entry)localIterator.next()).getValue();
      if (localJAction != null)
        localJAction.onEvent(paramContext, paramLong, paramInt);
    }
  }

  /**
   * Scans actions in map order for the first non-null one whose isSupportedCMD accepts the
   * header's command; if none accepts it, the packet is dropped silently.
   */
  public static void dispatchCommand(Context paramContext, PacketHeader paramPacketHeader, ByteBuffer paramByteBuffer)
  {
    Iterator localIterator = actions.entrySet().iterator();
    while (localIterator.hasNext())
    {
      Map.Entry localEntry = (Map.Entry)localIterator.next();
      JAction localJAction = (JAction)localEntry.getValue();
      if ((localJAction != null) && (localJAction.isSupportedCMD(paramPacketHeader.d())))
      {
        // The value returned by dispatchMessage is written back into the header, so the event
        // posted next carries it; the current WorkTask sequence is read at this moment.
        long l = localJAction.dispatchMessage(paramContext, WorkTask.sequence.get(), paramPacketHeader.d(), paramPacketHeader, paramByteBuffer);
        paramPacketHeader.a(Long.valueOf(l));
        HeartbeatController.getInstance();
        // The event is posted under the handling action's registration name.
        HeartbeatController.postEvent((String)localEntry.getKey(), paramPacketHeader);
        // At most one action handles a command, even when several claim support for it.
        break;
      }
    }
  }

  /**
   * Every non-null action is told of the timeout, together with the current WorkTask sequence.
   */
  public static void dispatchTimeOut(Context paramContext, long paramLong, int paramInt)
  {
    Iterator localIterator = actions.entrySet().iterator();
    while (localIterator.hasNext())
    {
      JAction localJAction = (JAction)((Map.Entry)localIterator.next()).getValue();
      if (localJAction != null)
        localJAction.dispatchTimeOutMessage(paramContext, WorkTask.sequence.get(), paramLong, paramInt);
    }
  }

  /**
   * Runs only the named action; an unknown name is ignored without logging.
   */
  public static void runAction(Context paramContext, String paramString, long paramLong, Bundle paramBundle, Handler paramHandler)
  {
    JAction localJAction = (JAction)actions.get(paramString);
    if (localJAction != null)
      localJAction.onActionRun(paramContext, paramLong, paramBundle, paramHandler);
  }

  /**
   * An empty name broadcasts the object to every action, while a non-empty name targets one action
   * and does nothing if that name is unknown.
   */
  public static void handleMessage(Context paramContext, String paramString, Object paramObject)
  {
    JLogger.d(strings[1], strings[9] + paramString);
    Iterator localIterator;
    if (StringUtils.isEmpty(paramString))
    {
      localIterator = actions.entrySet().iterator();
      while (localIterator.hasNext())
      {
        JAction localJAction2 = (JAction)((Map.Entry)localIterator.next()).getValue();
        HeartbeatController.getInstance();
        // The session id is fetched from HeartbeatController for each action rather than once for
        // the loop.
        long l = HeartbeatController.getSessionId();
        localJAction2.handleMessage(paramContext, l, paramObject);
      }
    }
    else
    {
      JAction localJAction1 = (JAction)actions.get(paramString);
      if (localJAction1 != null)
      {
        HeartbeatController.getInstance();
        localJAction1.handleMessage(paramContext, HeartbeatController.getSessionId(), paramObject);
      }
    }
  }

  /**
   * Creates an instance of the named class through its no-arg constructor and stores it under the
   * first name. An empty class name does nothing, and an existing name keeps its first object with
   * a warning. An object that is not a JAction is dropped without a log, and failures such as a
   * missing class or constructor are logged.
   */
  public static void registerAction(String paramString1, String paramString2)
  {
    JLogger.d(strings[1], strings[21] + paramString1 + strings[10] + paramString2);
    if (!TextUtils.isEmpty(paramString2))
    {
      if (!actions.containsKey(paramString1))
      {
        try
        {
          // Any reflection failure, including an exception thrown inside the constructor, lands in
          // the catch below.
          Object localObject = Class.forName(paramString2).newInstance();
          if ((localObject instanceof JAction))
            actions.put(paramString1, (JAction)localObject);
        }
        catch (Throwable localThrowable)
        {
          JLogger.e(strings[1], strings[14] + paramString2 + strings[15] + localThrowable);
        }
      }
      else
        JLogger.w(strings[1], strings[22]);
    }
  }

  /**
   * Works like registerAction but fills actionExtras. It has no empty-class-name check, and it
   * logs a warning when the created object is not a JActionExtra.
   */
  public static void registerActionExtra(String paramString1, String paramString2)
  {
    JLogger.d(strings[1], strings[18] + paramString1 + strings[17] + paramString2);
    if (!actionExtras.containsKey(paramString1))
      try
      {
        Object localObject = Class.forName(paramString2).newInstance();
        if ((localObject instanceof JActionExtra))
          actionExtras.put(paramString1, (JActionExtra)localObject);
        else
          JLogger.w(strings[1], strings[16]);
      }
      catch (Throwable localThrowable)
      {
        JLogger.e(strings[1], strings[14] + paramString2 + strings[15] + localThrowable);
      }
    else
      JLogger.w(strings[1], strings[19]);
  }

  /**
   * Returns false at the first extra whose checkAction refuses the code. It returns true when
   * every non-null extra agrees, when the map is empty, or when the refusing extras throw, since a
   * throw is logged and the loop moves on.
   */
  public static boolean checkActions(int paramInt)
  {
    Iterator localIterator = actionExtras.entrySet().iterator();
    while (localIterator.hasNext())
    {
      Map.Entry localEntry = (Map.Entry)localIterator.next();
      JActionExtra localJActionExtra = (JActionExtra)localEntry.getValue();
      if (localJActionExtra == null)
        continue;
      try
      {
        // checkAction is called once for this log line and again just below, so each extra is
        // asked twice per check.
        JLogger.i(strings[1], strings[13] + paramInt + strings[11] + (String)localEntry.getKey() + strings[10] + localJActionExtra.checkAction(paramInt));
        if (!localJActionExtra.checkAction(paramInt))
          return false;
      }
      catch (Throwable localThrowable)
      {
        JLogger.error(strings[1], strings[12] + localThrowable.getMessage());
      }
    }
    return true;
  }

  /**
   * Returns null when no action has the first name or when that action itself returns null for the
   * type.
   */
  public static IBinder getBinder(String paramString1, String paramString2)
  {
    JAction localJAction = (JAction)actions.get(paramString1);
    IBinder localObject = null;
    if (localJAction != null)
      localObject = localJAction.getBinderByType(paramString2);
    return localObject;
  }

  /**
   * Prefers the named action's own non-empty SDK version over the fallback; otherwise it returns
   * the fallback unchanged and logs which case applied: unknown name, null entry or empty version.
   */
  public static String resolveSdkVersion(String paramString1, String paramString2)
  {
    if (actions.containsKey(paramString1))
    {
      JAction localJAction = (JAction)actions.get(paramString1);
      if (localJAction != null)
      {
        if (!TextUtils.isEmpty(localJAction.getSdkVersion()))
          paramString2 = localJAction.getSdkVersion();
        else
          JLogger.d(strings[1], paramString1 + strings[8] + localJAction.getSdkVersion());
      }
      else
        JLogger.d(strings[1], paramString1 + strings[6]);
    }
    else
      JLogger.d(strings[1], paramString1 + strings[7]);
    // For example, a call with a name that was never registered and a fallback of "def" returns
    // "def".
    return paramString2;
  }

  /**
   * Implemented natively; there is no Java body.
   */
  public final native boolean a(JSONObject paramJSONObject);

  public final native ArrayList<Object> a(Context paramContext, String paramString1, int paramInt1, String paramString2, int paramInt2);

  // Fills the string table by XOR-decoding each entry, then sets up the action maps.
  static void initStrings()
  {
    // One slot per encoded entry; index and state advance together, so the entry handled in state
    // n-1 lands in slot n.
    String[] arrayOfString = new String[23];
    int index = 0;
    String str = "";
    // State -1 reaches the default case for the first entry. Each case stores the current entry
    // and loads the next one, and the case for the final entry publishes the table.
    int state = -1;
    outer:
    while (true)
    {
      char[] arrayOfChar = str.toCharArray();
      int length = arrayOfChar.length;
      int pos = 0;
      int check;
      // check chooses between the end-of-entry test (nonzero) and decoding the next character
      // (zero); every entry alternates between the two.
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
            // Reached once every character has been decoded; the result is interned before it is
            // stored.
            String decoded = new String(arrayOfChar).intern();
            switch (state)
            {
            case 0:
              arrayOfString[index] = decoded;
              index = 2;
              str = "";
              state = 1;
              continue outer;
            case 1:
              arrayOfString[index] = decoded;
              index = 3;
              str = "";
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
              index = 5;
              str = "";
              state = 4;
              continue outer;
            case 4:
              arrayOfString[index] = decoded;
              index = 6;
              str = "";
              state = 5;
              continue outer;
            case 5:
              arrayOfString[index] = decoded;
              index = 7;
              str = "";
              state = 6;
              continue outer;
            case 6:
              arrayOfString[index] = decoded;
              index = 8;
              str = "";
              state = 7;
              continue outer;
            case 7:
              arrayOfString[index] = decoded;
              index = 9;
              str = "";
              state = 8;
              continue outer;
            case 8:
              arrayOfString[index] = decoded;
              index = 10;
              str = "";
              state = 9;
              continue outer;
            case 9:
              arrayOfString[index] = decoded;
              index = 11;
              str = "";
              state = 10;
              continue outer;
            case 10:
              arrayOfString[index] = decoded;
              index = 12;
              str = "";
              state = 11;
              continue outer;
            case 11:
              arrayOfString[index] = decoded;
              index = 13;
              str = "";
              state = 12;
              continue outer;
            case 12:
              arrayOfString[index] = decoded;
              index = 14;
              str = "";
              state = 13;
              continue outer;
            case 13:
              arrayOfString[index] = decoded;
              index = 15;
              str = "";
              state = 14;
              continue outer;
            case 14:
              arrayOfString[index] = decoded;
              index = 16;
              str = "";
              state = 15;
              continue outer;
            case 15:
              arrayOfString[index] = decoded;
              index = 17;
              str = "";
              state = 16;
              continue outer;
            case 16:
              arrayOfString[index] = decoded;
              index = 18;
              str = "";
              state = 17;
              continue outer;
            case 17:
              arrayOfString[index] = decoded;
              index = 19;
              str = "";
              state = 18;
              continue outer;
            case 18:
              arrayOfString[index] = decoded;
              index = 20;
              str = "";
              state = 19;
              continue outer;
            case 19:
              arrayOfString[index] = decoded;
              index = 21;
              str = "";
              state = 20;
              continue outer;
            case 20:
              arrayOfString[index] = decoded;
              index = 22;
              str = "";
              state = 21;
              continue outer;
            case 21:
              arrayOfString[index] = decoded;
              // The table is published before the maps are created and the built-in action is
              // registered, because registerAction logs through strings and writes into actions.
              strings = arrayOfString;
              actions = new HashMap();
              actionExtras = new HashMap();
              registerAction(JCoreManager.sdkName, ActionDispatcher2.class.getName());
              return;
            default:
              arrayOfString[index] = decoded;
              index = 1;
              str = "";
              state = 0;
              continue outer;
            }
          }
          check = 0;
          continue;
        }
        // Each character is XORed with one of five keys chosen by its position mod 5; for example,
        // position 7 takes the key of case 2, since 7 % 5 = 2.
        int keyIndex = pos;
        char[] buffer = arrayOfChar;
        while (true)
        {
          char c = buffer[pos];
          int key;
          switch (keyIndex % 5)
          {
          case 0:
            key = 28;
            break;
          case 1:
            key = 126;
            break;
          case 2:
            key = 4;
            break;
          case 3:
            key = 23;
            break;
          default:
            key = 83;
            break;
          }
          buffer[pos] = (char)(key ^ c);
          // Advances to the next character; a nonzero length hands control back to the
          // end-of-entry test.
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
