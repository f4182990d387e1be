/*
 * Represents one packet built from a raw byte array, a name and a channel number, and reads two
 * header fields from the bytes when constructed. A null array, or one shorter than 24 bytes, is
 * passed to cn.jiguang.d.d.h with entries of z, and the header fields stay at zero. Otherwise byte
 * 3 yields e and bytes 4 through 11 yield the 64-bit value c, and both go, with the name, into a
 * message for cn.jiguang.d.d.a. The string-form methods are declared native.
 */
package cn.jiguang.core.connection;

import a.does.not.Exists2;

import android.os.Build;

import com.ali.fixHelper;

public final class i
{
  /**
   * Ten strings filled by __clinit__; the constructor reads entries 0 through 4 as message parts.
   */
  private static String[] z = null;
  String f;
  int e;
  long c;
  /**
   * The caller's array is stored by reference, so later changes to it show through this field.
   */
  byte[] d_3;
  int a;
  /**
   * Starts at 0 and is not set by the constructor.
   */
  int b = 0;

  public i(byte[] data, String name, int channel)
  {
    this.d_3 = data;
    this.a = channel;
    this.f = name;
    // Guards the fixed header reads below, which need indexes 3 through 11; 24 bytes covers them.
    // On this path e and c keep their default 0.
    if ((data == null) || (data.length < 24))
    {
      cn.jiguang.d.d.h(z[2], z[4]);
      return;
    }
    this.e = cn.jiguang.f.a_2.a(data[3]);
    this.c = 0L;
    // Eight passes fold bytes 4 to 11 into c, most significant first: bytes 00 00 00 00 00 00 01
    // 02 give (1 << 8) + 2 = 258.
    for (int i = 0; ; i++)
    {
      if (i >= 8)
      {
        cn.jiguang.d.d.a(z[2], z[1] + this.e + z[0] + this.c + z[3] + name);
        return;
      }
      // Masking with 0xFF treats each byte as unsigned; without it, byte 0xFF would add -1. A
      // first byte of 0x80 or more still makes c negative, because eight bytes fill the whole
      // 64-bit long.
      this.c = ((this.c << 8) + (0xFF & data[(i + 4)]));
    }
  }

  public final native String a();

  @Override
  public final native String toString();

  static
  {
    // Called before __clinit__, so it completes before z is built.
    fixHelper.fixfunc(new int[] { 10982, 10983 });
    __clinit__();
    if (Build.VERSION.SDK_INT <= 0)
    {
      Exists2.class.toString();
    }
  }

  // Decodes the XOR-obfuscated string table into z.
  static void __clinit__()
  {
    // Assigned to z only after all ten slots are written.
    String[] table = new String[10];
    int index = 0;
    String s = "";
    // As in h, state -1 writes slot 0 and each state k from 0 to 8 writes slot k+1, ending at slot
    // 9.
    int state = -1;
    outer:
    while (true)
    {
      char[] chars = s.toCharArray();
      int length = chars.length;
      int pos = 0;
      int check;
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
        int current = pos;
        char[] buffer = chars;
        while (true)
        {
          char c = buffer[pos];
          int key;
          // Keys cycle by position mod 5 through 72, 127, 40, 28 and 100, so position 6 uses 127
          // and position 9 uses 100.
          switch (current % 5)
          {
          case 0:
            key = 72;
            break;
          case 1:
            key = 127;
            break;
          case 2:
            key = 40;
            break;
          case 3:
            key = 28;
            break;
          default:
            key = 100;
            break;
          }
          buffer[pos] = (char) (key ^ c);
          pos = current + 1;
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
