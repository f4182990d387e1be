/*
 * A serializable pair of public string fields, both starting empty. Equality looks only at the
 * name, and toString joins the name and value with two decoded text pieces. A static initializer
 * decodes those two pieces when the class loads.
 */
package cn.jiguang.core.service;

import cn.jiguang.utils.StringUtils;

import java.io.Serializable;

public final class NameValuePair implements Serializable
{
  /**
   * Entry 0 opens the toString output and entry 1 sits between the name and the value.
   */
  private static final String[] strings;
  public String name = "";
  public String value = "";

  // Fills the string table by XOR-decoding each entry.
  static
  {
    String[] arrayOfString = new String[2];
    String str = "";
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
        // Unlike the other decoders, zero here means decode the next character right away; each
        // character is still XORed with a key chosen by its position mod 5.
        if (check == 0)
        {
          int keyIndex = pos;
          char[] buffer = arrayOfChar;
          while (true)
          {
            char c = buffer[pos];
            int key;
            switch (keyIndex % 5)
            {
            case 0:
              key = 69;
              break;
            case 1:
              key = 65;
              break;
            case 2:
              key = 109;
              break;
            case 3:
              key = 17;
              break;
            default:
              key = 127;
              break;
            }
            buffer[pos] = (char)(key ^ c);
            pos = keyIndex + 1;
            if (length != 0)
              break;
            buffer = arrayOfChar;
            keyIndex = pos;
            pos = length;
          }
          check = 1;
          continue;
        }
        // Once the entry is fully decoded, the default case stores slot 0 and loads the second
        // entry, and state 0 stores slot 1 and publishes the table.
        if (length <= pos)
        {
          String decoded = new String(arrayOfChar).intern();
          switch (state)
          {
          case 0:
            arrayOfString[index] = decoded;
            strings = arrayOfString;
            break outer;
          default:
            arrayOfString[index] = decoded;
            str = "";
            index = 1;
            state = 0;
            continue outer;
          }
        }
        check = 0;
      }
    }
  }

  /**
   * Two pairs are equal only when both names are non-empty and the same; values are ignored. A
   * pair with an empty name therefore equals nothing, not even itself.
   */
  @Override
  public final boolean equals(Object paramObject)
  {
    boolean bool = false;
    if ((paramObject instanceof NameValuePair))
    {
      NameValuePair localNameValuePair = (NameValuePair)paramObject;
      if ((!StringUtils.isEmpty(this.name)) && (!StringUtils.isEmpty(localNameValuePair.name)) && (StringUtils.equals(this.name, localNameValuePair.name)))
        bool = true;
    }
    return bool;
  }

  /**
   * Builds entry 0, then the name, then entry 1, then the value.
   */
  @Override
  public final String toString()
  {
    StringBuilder localStringBuilder = new StringBuilder(strings[0]);
    localStringBuilder.append(this.name);
    localStringBuilder.append(strings[1]);
    localStringBuilder.append(this.value);
    return localStringBuilder.toString();
  }
}
