/*
 * Represents a JResponse built from a responder object and a raw ByteBuffer; its name,
 * error-message flag, body parsing, body writing and toString are native methods with no Java
 * body. Loading the class first calls fixHelper.fixfunc with five ids, the same count as its
 * native methods. It then fills the private strings table with two decoded entries, so both steps
 * finish before any instance exists. The constructor only hands its two arguments to JResponse.
 */
package cn.jpush.protocol;

import a.does.not.Exists2;

import android.os.Build;

import cn.jiguang.api.JResponse;

import com.ali.fixHelper;

import java.nio.ByteBuffer;

public final class AckResponse
  extends JResponse
{
  /**
   * Stays null until initStrings stores its last entry, and then holds the two decoded strings in
   * index order.
   */
  private static String[] strings = null;
  
  static
  {
    // Native bodies are registered by the hot-fix helper
    fixHelper.fixfunc(new int[]{1677, 1678, 1679, 1680, 1681});
    initStrings();
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }
  
  public AckResponse(Object responser, ByteBuffer rawResponseData)
  {
    super(responser, rawResponseData);
  }
  
  // Decodes the XOR-encoded string table
  static void initStrings()
  {
    // table and result name one array, so every store made during the steps lands in the array
    // that is published at the end.
    String[] table = new String[2];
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
            // Step -1 fills slot 0 and restarts with index 1; step 0 fills slot 1 and publishes
            // the table, matching the array length of 2.
            switch (step) {
              case 0:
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
          // The key cycles with the char's position modulo 5, so position 7 takes 7 % 5 = 2 and
          // key 25; XOR with the same key twice gives back the original char.
          switch (keyIndex % 5) {
            case 0:
              key = 49;
              break;
            case 1:
              key = 75;
              break;
            case 2:
              key = 25;
              break;
            case 3:
              key = 121;
              break;
            default:
              key = 113;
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
