/*
 * Builds a JRequest from a session id, an alias and a tag, and passes the fixed byte 2 and short
 * 10 to the parent together with the id. Loading the class calls fixHelper.fixfunc with six ids
 * and fills a four-entry XOR-decoded string table before any instance exists. Naming, the
 * error-message flag, body parsing, body writing and toString have no Java body here and are
 * native.
 */
package cn.jpush.protocol;

import a.does.not.Exists2;

import android.os.Build;

import cn.jiguang.api.JRequest;

import com.ali.fixHelper;

public final class QueryRequest
  extends JRequest
{
  /**
   * Null until the step-2 case stores its slot, and then holds four strings in index order.
   */
  private static String[] strings = null;
  /**
   * alias and tag hold exactly what the constructor received; no null or empty check is made.
   */
  String alias;
  String tag;
  
  static
  {
    // Native bodies are registered by the hot-fix helper
    fixHelper.fixfunc(new int[]{1624, 1625, 1626, 1627, 1628, 1629});
    initStrings();
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }
  
  public QueryRequest(long sid, String alias, String tag)
  {
    // Java requires the parent call to come first, so alias and tag are still null while
    // JRequest's constructor runs.
    super((byte)2, (short)10, sid);
    this.alias = alias;
    this.tag = tag;
  }
  
  // Decodes the XOR-encoded string table
  static void initStrings()
  {
    String[] table = new String[4];
    String encoded = "";
    int step = -1;
    String[] result = table;
    int index = 0;
    outer: while (true) {
      char[] chars = encoded.toCharArray();
      int length = chars.length;
      int pos;
      int pending;
      if (length <= 1) {
        pos = 0;
        pending = 0;
      } else {
        pos = 0;
        pending = 1;
      }
      while (true) {
        if (pending != 0) {
          if (length <= pos) {
            String decoded = new String(chars).intern();
            // Step -1 fills slot 0, steps 0 and 1 fill slots 1 and 2, and step 2 fills slot 3 and
            // returns, matching the array length of 4.
            switch (step) {
              case 0:
                table[index] = decoded;
                encoded = "";
                index = 2;
                table = result;
                step = 1;
                continue outer;
              case 1:
                table[index] = decoded;
                index = 3;
                table = result;
                encoded = "";
                step = 2;
                continue outer;
              case 2:
                table[index] = decoded;
                strings = result;
                return;
              default:
                table[index] = decoded;
                encoded = "";
                index = 1;
                table = result;
                step = 0;
                continue outer;
            }
          }
          pending = 0;
          continue;
        }
        int keyIndex = pos;
        char[] buffer = chars;
        while (true) {
          char ch = buffer[pos];
          int key;
          // Position modulo 5 picks the key; for example, position 6 gives 6 % 5 = 1 and key 45,
          // and applying XOR again with that key restores the char.
          switch (keyIndex % 5) {
            case 0:
              key = 80;
              break;
            case 1:
              key = 45;
              break;
            case 2:
              key = 61;
              break;
            case 3:
              key = 6;
              break;
            default:
              key = 69;
              break;
          }
          buffer[pos] = (char) (key ^ ch);
          pos = keyIndex + 1;
          if (length != 0) {
            pending = 1;
            break;
          }
          buffer = chars;
          keyIndex = pos;
          pos = length;
        }
      }
    }
  }
  
  public final native String a();
  
  @Override
  public final native String getName();
  
  @Override
  protected final native boolean isNeedParseeErrorMsg();
  
  @Override
  public final native void parseBody();
  
  @Override
  public final native String toString();
  
  @Override
  public final native void writeBody();
}
