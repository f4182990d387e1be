/*
 * Keeps one shared manager that holds a Context, a Handler, a String-keyed map of i packets and
 * two deques of i packets, and exposes byte-array, key/value and packet operations whose bodies
 * are declared native. Callers obtain the instance through a(), which creates it on first use.
 * Class initialization first passes a fixed integer list to fixHelper.fixfunc and then runs
 * __clinit__, which fills the static string table z with 46 entries; z stays null until that
 * finishes. The static helper b(long, String) and its package bridge access$4800 build
 * value-plus-suffix strings.
 */
package cn.jiguang.core.connection;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;
import android.os.Handler;

import com.ali.fixHelper;

import java.util.Deque;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.LinkedBlockingDeque;

public final class h
{
  /**
   * Table of 46 strings filled once by __clinit__ during class initialization; code that reads it
   * before that completes sees null.
   */
  private static String[] z = null;
  /**
   * Shared instance handed out by a(), created on first request.
   */
  private static h f = null;
  private Context e;
  private Handler d;
  /**
   * Packets indexed by String key; ConcurrentHashMap allows concurrent reads and writes without
   * outside locking, but it rejects null keys and null values.
   */
  private Map<String, i> a = new ConcurrentHashMap();
  /**
   * First packet queue; the no-argument LinkedBlockingDeque constructor sets its capacity to
   * Integer.MAX_VALUE, so inserts only run out of room past that many elements.
   */
  private Deque<i> b = new LinkedBlockingDeque();
  /**
   * Second packet queue, with the same type and capacity as b but held independently of it.
   */
  private Deque<i> c = new LinkedBlockingDeque();

  /**
   * Returns the shared instance, constructing it on the first call while f is still null; each
   * later call returns that same object.
   */
  public static h a()
  {
    if (f == null)
      f = new h();
    return f;
  }

  /**
   * Package-level bridge that forwards unchanged to the private b(long, String), so other code in
   * this package can use the formatting while b stays private.
   */
  static String access$4800(long value, String suffix)
  {
    return b(value, suffix);
  }

  /**
   * Appends suffix to the decimal form of value, so b(15, "s") returns "15s" and a negative value
   * keeps its sign, as in b(-3, "x") giving "-3x"; a null suffix is appended as the text "null".
   */
  private static String b(long value, String suffix)
  {
    return value + "" + suffix;
  }

  public final native void a(Context context, Handler handler);

  public final native void b();

  public final native void c();

  /**
   * Takes the same data, name and channel triple that the i constructor accepts, in the same
   * order.
   */
  public final native void a(byte[] data, String name, int channel);

  /**
   * Same parameter shape as the three-argument a, again matching the i constructor.
   */
  public final native void b(byte[] data, String name, int channel);

  public final native void a(String key, Object value);

  /**
   * Like a(String, Object), but also takes a long id.
   */
  public final native void a(long id, String key, Object value);

  private native void c(i packet);

  private native void d(i packet);

  private native void e(i packet);

  /**
   * Takes a String and returns an i, matching the key and value types of map a.
   */
  private native i a(String key);

  public final native void a(i packet);

  public final native void b(i packet);

  static
  {
    // Runs before __clinit__, so this step has completed before the string table z exists.
    fixHelper.fixfunc(new int[] { 11105, 11106, 11107, 11108, 11109, 11110, 11111, 11112, 11113, 11114, 11115, 11116,
        11117 });
    // Builds z; until this returns, z is null.
    __clinit__();
    if (Build.VERSION.SDK_INT <= 0)
    {
      Exists2.class.toString();
    }
  }

  // Decodes the XOR-obfuscated string table into z.
  static void __clinit__()
  {
    // Collects all 46 entries; it is assigned to z only after the last slot is written, so z never
    // refers to a partly filled array.
    String[] table = new String[46];
    int index = 0;
    String s = "";
    // State -1 selects the default branch on the first pass, which writes slot 0; each state k
    // from 0 to 44 then writes slot k+1, so the passes cover slots 0 through 45 in order.
    int state = -1;
    outer:
    while (true)
    {
      char[] chars = s.toCharArray();
      int length = chars.length;
      int pos = 0;
      int check;
      // check picks the next step of the inner loop: 0 means transform the character at pos, and 1
      // means test whether every character has been handled.
      if (length <= 1)
      {
        check = 0;
      }
      else
      {
        check = 1;
      }
      while (true)
      {
        if (check != 0)
        {
          // Once pos reaches length, each character has been XORed exactly once, so the array
          // becomes an interned String and is stored in the current slot.
          if (length <= pos)
          {
            String value = new String(chars).intern();
            switch (state)
            {
            case 0:
              table[index] = value;
              index = 2;
              s = "";
              state = 1;
              continue outer;
            case 1:
              table[index] = value;
              index = 3;
              s = "";
              state = 2;
              continue outer;
            case 2:
              table[index] = value;
              index = 4;
              s = "";
              state = 3;
              continue outer;
            case 3:
              table[index] = value;
              index = 5;
              s = "";
              state = 4;
              continue outer;
            case 4:
              table[index] = value;
              index = 6;
              s = "";
              state = 5;
              continue outer;
            case 5:
              table[index] = value;
              index = 7;
              s = "";
              state = 6;
              continue outer;
            case 6:
              table[index] = value;
              index = 8;
              s = "";
              state = 7;
              continue outer;
            case 7:
              table[index] = value;
              index = 9;
              s = "";
              state = 8;
              continue outer;
            case 8:
              table[index] = value;
              index = 10;
              s = "";
              state = 9;
              continue outer;
            case 9:
              table[index] = value;
              index = 11;
              s = "";
              state = 10;
              continue outer;
            case 10:
              table[index] = value;
              index = 12;
              s = "";
              state = 11;
              continue outer;
            case 11:
              table[index] = value;
              index = 13;
              s = "";
              state = 12;
              continue outer;
            case 12:
              table[index] = value;
              index = 14;
              s = "";
              state = 13;
              continue outer;
            case 13:
              table[index] = value;
              index = 15;
              s = "";
              state = 14;
              continue outer;
            case 14:
              table[index] = value;
              index = 16;
              s = "";
              state = 15;
              continue outer;
            case 15:
              table[index] = value;
              index = 17;
              s = "";
              state = 16;
              continue outer;
            case 16:
              table[index] = value;
              index = 18;
              s = "";
              state = 17;
              continue outer;
            case 17:
              table[index] = value;
              index = 19;
              s = "";
              state = 18;
              continue outer;
            case 18:
              table[index] = value;
              index = 20;
              s = "";
              state = 19;
              continue outer;
            case 19:
              table[index] = value;
              index = 21;
              s = "";
              state = 20;
              continue outer;
            case 20:
              table[index] = value;
              index = 22;
              s = "";
              state = 21;
              continue outer;
            case 21:
              table[index] = value;
              index = 23;
              s = "";
              state = 22;
              continue outer;
            case 22:
              table[index] = value;
              index = 24;
              s = "";
              state = 23;
              continue outer;
            case 23:
              table[index] = value;
              index = 25;
              s = "";
              state = 24;
              continue outer;
            case 24:
              table[index] = value;
              index = 26;
              s = "";
              state = 25;
              continue outer;
            case 25:
              table[index] = value;
              index = 27;
              s = "";
              state = 26;
              continue outer;
            case 26:
              table[index] = value;
              index = 28;
              s = "";
              state = 27;
              continue outer;
            case 27:
              table[index] = value;
              index = 29;
              s = "";
              state = 28;
              continue outer;
            case 28:
              table[index] = value;
              index = 30;
              s = "";
              state = 29;
              continue outer;
            case 29:
              table[index] = value;
              index = 31;
              s = "";
              state = 30;
              continue outer;
            case 30:
              table[index] = value;
              index = 32;
              s = "";
              state = 31;
              continue outer;
            case 31:
              table[index] = value;
              index = 33;
              s = "";
              state = 32;
              continue outer;
            case 32:
              table[index] = value;
              index = 34;
              s = "";
              state = 33;
              continue outer;
            case 33:
              table[index] = value;
              index = 35;
              s = "";
              state = 34;
              continue outer;
            case 34:
              table[index] = value;
              index = 36;
              s = "";
              state = 35;
              continue outer;
            case 35:
              table[index] = value;
              index = 37;
              s = "";
              state = 36;
              continue outer;
            case 36:
              table[index] = value;
              index = 38;
              s = "";
              state = 37;
              continue outer;
            case 37:
              table[index] = value;
              index = 39;
              s = "";
              state = 38;
              continue outer;
            case 38:
              table[index] = value;
              index = 40;
              s = "";
              state = 39;
              continue outer;
            case 39:
              table[index] = value;
              index = 41;
              s = "";
              state = 40;
              continue outer;
            case 40:
              table[index] = value;
              index = 42;
              s = "";
              state = 41;
              continue outer;
            case 41:
              table[index] = value;
              index = 43;
              s = "";
              state = 42;
              continue outer;
            case 42:
              table[index] = value;
              index = 44;
              s = "";
              state = 43;
              continue outer;
            case 43:
              table[index] = value;
              index = 45;
              s = "";
              state = 44;
              continue outer;
            case 44:
              table[index] = value;
              // Assigning z here, after slot 45 is filled, is the only return from the loop; every
              // other branch continues with the next state.
              z = table;
              return;
            default:
              table[index] = value;
              index = 1;
              s = "";
              state = 0;
              continue outer;
            }
          }
          check = 0;
          continue;
        }
        // current holds the position whose remainder mod 5 selects the key.
        int current = pos;
        char[] buffer = chars;
        while (true)
        {
          char c = buffer[pos];
          int key;
          // Keys repeat every five characters: positions 0 and 5 use 5, positions 1 and 6 use 81,
          // position 4 uses 42, and a character at position 7 is XORed with 102.
          switch (current % 5)
          {
          case 0:
            key = 5;
            break;
          case 1:
            key = 81;
            break;
          case 2:
            key = 102;
            break;
          case 3:
            key = 23;
            break;
          default:
            key = 42;
            break;
          }
          // The XORed character overwrites the input in place; XOR with the same key is its own
          // inverse, so a second pass would restore the input.
          buffer[pos] = (char) (key ^ c);
          pos = current + 1;
          // After one character, control returns to the length test with check set to 1, so
          // transform and test alternate until pos reaches length.
          if (length != 0)
          {
            check = 1;
            break;
          }
          buffer = chars;
          current = pos;
          pos = length;
        }
      }
    }
  }
}
