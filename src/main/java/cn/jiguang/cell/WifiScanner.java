/*
 * Keeps the system WifiManager and the Context it came from; the rest of the class's behaviour is
 * declared in native methods. The service name given to getSystemService is read from slot 0 of
 * the strings table. So the static initializer, which calls fixHelper.fixfunc and then
 * decodeStrings, must finish before the constructor runs. Java class initialization ensures that
 * order.
 */
package cn.jiguang.cell;

import a.does.not.Exists2;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.ali.fixHelper;

import java.util.List;

import org.json.JSONArray;

public final class WifiScanner {
  private WifiManager wifiManager;
  /**
   * The null initializer is replaced in every instance, right after the WifiManager lookup.
   */
  private Context context = null;

  public WifiScanner(Context context) {
    // The cast needs strings[0] to name a service whose manager is a WifiManager. Another service
    // would throw ClassCastException, and an unknown name returns null, which the cast lets
    // through and leaves wifiManager null.
    this.wifiManager = (WifiManager) context.getSystemService(strings[0]);
    this.context = context;
  }

  private native List<ScanEntry> a(JSONArray jSONArray);

  public final native boolean a();

  public final native JSONArray b();

  /**
   * Assigned only by the last state of decodeStrings. If that never runs, class initialization
   * fails, and the constructor cannot read slot 0.
   */
  private static String strings[] = null;
  static {
    fixHelper.fixfunc(new int[] { 10254, 10255, 10256 });
    decodeStrings();
    if (Build.VERSION.SDK_INT <= 0) Exists2.class.toString();
  }

  // Decodes the obfuscated string table (XOR with a five-byte key) into strings.
  static void decodeStrings() {
    // This is the same state machine as in ScanEntry, with fifteen slots. State runs from -1 to 13
    // while index runs from 0 to 14.
    String decoded[] = new String[15];
    int index = 0;
    String str = "";
    int state = -1;
    outer:
    while (true) {
      char chars[] = str.toCharArray();
      int length = chars.length;
      int pos = 0;
      int checkEnd;
      if (length <= 1) checkEnd = 0; else checkEnd = 1;
      while (true) {
        if (checkEnd != 0) {
          if (length <= pos) {
            String value = new String(chars).intern();
            switch (state) {
              case 0: decoded[index] = value; index = 2; str = ""; state = 1; continue outer;
              case 1: decoded[index] = value; index = 3; str = ""; state = 2; continue outer;
              case 2: decoded[index] = value; index = 4; str = ""; state = 3; continue outer;
              case 3: decoded[index] = value; index = 5; str = ""; state = 4; continue outer;
              case 4: decoded[index] = value; index = 6; str = ""; state = 5; continue outer;
              case 5: decoded[index] = value; index = 7; str = ""; state = 6; continue outer;
              case 6: decoded[index] = value; index = 8; str = ""; state = 7; continue outer;
              case 7: decoded[index] = value; index = 9; str = ""; state = 8; continue outer;
              case 8: decoded[index] = value; index = 10; str = ""; state = 9; continue outer;
              case 9: decoded[index] = value; index = 11; str = ""; state = 10; continue outer;
              case 10: decoded[index] = value; index = 12; str = ""; state = 11; continue outer;
              case 11: decoded[index] = value; index = 13; str = ""; state = 12; continue outer;
              case 12: decoded[index] = value; index = 14; str = ""; state = 13; continue outer;
              // This is the only branch that assigns strings, so an exception before it leaves the
              // table unpublished.
              case 13: decoded[index] = value; strings = decoded; return;
              default: decoded[index] = value; index = 1; str = ""; state = 0; continue outer;
            }
          }
          checkEnd = 0;
          continue;
        }
        int keyPos = pos;
        char target[] = chars;
        while (true) {
          char c = target[pos];
          int key;
          // The key cycle differs from ScanEntry's; position 6 takes key 47 because 6 % 5 is 1.
          switch (keyPos % 5) {
            case 0: key = 28; break;
            case 1: key = 47; break;
            case 2: key = 62; break;
            case 3: key = 24; break;
            default: key = 127; break;
          }
          target[pos] = (char) (key ^ c);
          pos = keyPos + 1;
          if (length != 0) {
            checkEnd = 1;
            break;
          }
          target = chars;
          keyPos = pos;
          pos = length;
        }
      }
    }
  }
}
