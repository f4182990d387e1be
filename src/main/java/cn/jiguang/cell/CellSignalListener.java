package cn.jiguang.cell;

import a.does.not.Exists2;

import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.SignalStrength;

import com.ali.fixHelper;

final class CellSignalListener extends PhoneStateListener {
   private static String[] strings = null;
   final CellCollector collector;

   static {
      fixHelper.fixfunc(new int[]{1631, 1});
      initStrings();
      if (Build.VERSION.SDK_INT <= 0) {
         Exists2.class.toString();
      }
   }

   public CellSignalListener(CellCollector collector) {
      this.collector = collector;
   }

   // Decodes the XOR-obfuscated string table.
   static void initStrings() {
      String[] decoded = new String[2];
      String encoded = "";
      int state = -1;
      String[] result = decoded;
      int index = 0;
      next: while (true) {
         char[] chars = encoded.toCharArray();
         int length = chars.length;
         int pos;
         int checkEnd;
         if (length <= 1) {
            pos = 0;
            checkEnd = 0;
         } else {
            pos = 0;
            checkEnd = 1;
         }
         while (true) {
            if (checkEnd != 0) {
               if (length <= pos) {
                  String value = new String(chars).intern();
                  switch (state) {
                     case 0:
                        decoded[index] = value;
                        strings = result;
                        return;
                     default:
                        decoded[index] = value;
                        encoded = "";
                        index = 1;
                        decoded = result;
                        state = 0;
                        continue next;
                  }
               }
               checkEnd = 0;
               continue;
            }
            int keyPos = pos;
            char[] buffer = chars;
            while (true) {
               char ch = buffer[pos];
               int key;
               switch (keyPos % 5) {
                  case 0:
                     key = 61;
                     break;
                  case 1:
                     key = 112;
                     break;
                  case 2:
                     key = 12;
                     break;
                  case 3:
                     key = 8;
                     break;
                  default:
                     key = 1;
                     break;
               }
               buffer[pos] = (char) (key ^ ch);
               pos = keyPos + 1;
               if (length != 0) {
                  checkEnd = 1;
                  break;
               }
               buffer = chars;
               keyPos = pos;
               pos = length;
            }
         }
      }
   }

   @Override
   public final native void onSignalStrengthsChanged(SignalStrength signalStrength);
}
