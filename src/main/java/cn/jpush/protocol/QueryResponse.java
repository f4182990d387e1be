/*
 * Represents a JResponse read from a responder and a raw ByteBuffer, with status, timestamp and
 * message fields. Every method other than the constructor and initStrings is native. Loading the
 * class calls fixHelper.fixfunc with eight ids, the same count as its native methods, and then
 * decodes a five-entry string table into strings. The constructor does no parsing itself; it only
 * forwards its arguments to JResponse.
 */
package cn.jpush.protocol;

import a.does.not.Exists2;

import android.os.Build;

import cn.jiguang.api.JResponse;

import com.ali.fixHelper;

import java.nio.ByteBuffer;

public final class QueryResponse
  extends JResponse
{
  /**
   * Published only after slot 4 is decoded, so reads made before class initialization completes
   * see null.
   */
  private static String[] strings = null;
  /**
   * status, timestamp and message are never assigned in the Java code here, so they keep 0, 0 and
   * null unless they are set from outside it.
   */
  int status;
  long timestamp;
  String message;
  
  static
  {
    // Native bodies are registered by the hot-fix helper
    fixHelper.fixfunc(new int[]{1712, 1713, 1714, 1715, 1716, 1717, 1718, 1719});
    initStrings();
    if (Build.VERSION.SDK_INT <= 0) {
      Exists2.class.toString();
    }
  }
  
  public QueryResponse(Object responser, ByteBuffer rawResponseData)
  {
    super(responser, rawResponseData);
  }
  
  // Decodes the XOR-encoded string table
  static void initStrings()
  {
    String[] table = new String[5];
    String encoded = "";
    int step = -1;
    String[] result = table;
    int index = 0;
    outer: while (true) {
      char[] chars = encoded.toCharArray();
      int length = chars.length;
      // pos is the next char to decode, and pending says whether pos is tested against length
      // before that char is decoded.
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
            // intern makes equal decoded strings share one instance.
            String decoded = new String(chars).intern();
            // Each case stores the decoded string and sets the next index and step; case 3 fills
            // slot 4 and returns, matching the array of five.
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
                encoded = "";
                index = 3;
                table = result;
                step = 2;
                continue outer;
              case 2:
                table[index] = decoded;
                index = 4;
                table = result;
                encoded = "";
                step = 3;
                continue outer;
              case 3:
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
          // Position 4 gives 4 % 5 = 4 and falls to the default key 2, and position 5 starts the
          // cycle again at key 110.
          switch (keyIndex % 5) {
            case 0:
              key = 110;
              break;
            case 1:
              key = 29;
              break;
            case 2:
              key = 88;
              break;
            case 3:
              key = 75;
              break;
            default:
              key = 2;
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
  
  public final native int a();
  
  public final native long b();
  
  public final native String c();
  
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
