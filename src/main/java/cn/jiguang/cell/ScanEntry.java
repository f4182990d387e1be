/*
 * Holds one Wi-Fi access-point reading: a BSSID, a signal level and an SSID passed through
 * StringUtils.normalize. It is built either from raw values or from an Android ScanResult, and it
 * keeps the WifiScanner that made it. Comparison, equality, hashing, the string form and the
 * JSON-returning method are declared native, so they have no Java body. Loading the class runs the
 * static initializer, which calls fixHelper.fixfunc and then fills the strings table through
 * decodeStrings before any instance can be built.
 */
package cn.jiguang.cell;

import a.does.not.Exists2;

import android.net.wifi.ScanResult;
import android.os.Build;

import com.ali.fixHelper;

import cn.jiguang.utils.StringUtils;

import org.json.JSONObject;

public final class ScanEntry implements Comparable {
  /**
   * Package-private link to the creating scanner; neither constructor checks it for null.
   */
  final WifiScanner scanner;

  public final String bssid;
  public final int level;
  public final String ssid;

  public ScanEntry(WifiScanner scanner, String bssid, int level, String ssid) {
    this.scanner = scanner;
    this.bssid = bssid;
    this.level = level;
    // Only the SSID is normalized, so ssid may differ from the raw input while bssid and level are
    // stored exactly as given.
    this.ssid = StringUtils.normalize(ssid);
  }

  public ScanEntry(WifiScanner scanner, ScanResult result) {
    this.scanner = scanner;
    // Reads the public BSSID, level and SSID fields of the ScanResult; a null result throws
    // NullPointerException here.
    this.bssid = result.BSSID;
    this.level = result.level;
    this.ssid = StringUtils.normalize(result.SSID);
  }

  public final native JSONObject a();

  @Override
  public final native int compareTo(Object o);

  @Override
  public final native boolean equals(Object obj);

  @Override
  public final native int hashCode();

  @Override
  public final native String toString();

  /**
   * Assigned only when decodeStrings finishes; it stays null until then.
   */
  private static String strings[] = null;
  static {
    fixHelper.fixfunc(new int[] { 10243, 10244, 10245, 10246, 10247 });
    decodeStrings();
    if (Build.VERSION.SDK_INT <= 0) Exists2.class.toString();
  }

  // Decodes the obfuscated string table (XOR with a five-byte key) into strings.
  static void decodeStrings() {
    // State starts at -1 and index at 0. Each finished string is stored at index, and then index
    // and state both move up by one, so slots 0 to 9 fill in order. Only state 8 publishes the
    // array.
    String decoded[] = new String[10];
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
            // Once pos reaches length, the changed characters become an interned String, and the
            // switch picks its slot.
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
              case 8: decoded[index] = value; strings = decoded; return;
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
          // The key repeats every five positions; position 7 uses key 95 because 7 % 5 is 2.
          switch (keyPos % 5) {
            case 0: key = 71; break;
            case 1: key = 110; break;
            case 2: key = 95; break;
            case 3: key = 55; break;
            default: key = 10; break;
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
