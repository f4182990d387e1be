package cn.jiguang.cell;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;

import org.json.JSONArray;

public abstract class CellReporter {
   private static String[] strings = null;
   private JSONArray cachedCells;
   private JSONArray pendingCells;
   private boolean started;
   private CellCollector collector;
   private WifiScanner uploader;
   private LocationTracker sampler;
   private boolean enabled;
   private String key;
   private Context appContext;
   public String tag;

   static {
      fixHelper.fixfunc(new int[]{1597, 1598, 1599, 1600, 1601, 1602, 1603, 1604});
      initStrings();
      if (Build.VERSION.SDK_INT <= 0) {
         Exists2.class.toString();
      }
   }

   private CellReporter(Context context) {
      this.cachedCells = null;
      this.started = false;
      this.appContext = context.getApplicationContext();
      this.collector = new CellCollector(context);
      this.uploader = new WifiScanner(context);
      this.sampler = new LocationTracker(context);
      this.sampler.setReporter(this);
   }

   private CellReporter(Context context, String tag) {
      this(context);
      if (tag != null && !"".equals(tag)) {
         this.tag = tag;
      } else {
         this.tag = strings[7];
      }
   }

   private CellReporter(Context context, String tag, byte marker) {
      this(context, tag);
   }

   public CellReporter(Context context, String tag, boolean flag) {
      this(context, tag, (byte) 0);
   }

   // Decodes the XOR-obfuscated string table.
   static void initStrings() {
      String[] decoded = new String[8];
      int index = 0;
      String encoded = "";
      int state = -1;
      next: while (true) {
         char[] chars = encoded.toCharArray();
         int length = chars.length;
         int pos = 0;
         int checkEnd;
         if (length <= 1) {
            checkEnd = 0;
         } else {
            checkEnd = 1;
         }
         while (true) {
            if (checkEnd != 0) {
               if (length <= pos) {
                  String value = new String(chars).intern();
                  switch (state) {
                     case 0:
                        decoded[index] = value;
                        index = 2;
                        encoded = "";
                        state = 1;
                        continue next;
                     case 1:
                        decoded[index] = value;
                        index = 3;
                        encoded = "";
                        state = 2;
                        continue next;
                     case 2:
                        decoded[index] = value;
                        index = 4;
                        encoded = "";
                        state = 3;
                        continue next;
                     case 3:
                        decoded[index] = value;
                        index = 5;
                        encoded = "";
                        state = 4;
                        continue next;
                     case 4:
                        decoded[index] = value;
                        index = 6;
                        encoded = "";
                        state = 5;
                        continue next;
                     case 5:
                        decoded[index] = value;
                        index = 7;
                        encoded = "";
                        state = 6;
                        continue next;
                     case 6:
                        decoded[index] = value;
                        strings = decoded;
                        return;
                     default:
                        decoded[index] = value;
                        index = 1;
                        encoded = "";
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
                     key = 92;
                     break;
                  case 1:
                     key = 93;
                     break;
                  case 2:
                     key = 98;
                     break;
                  case 3:
                     key = 83;
                     break;
                  default:
                     key = 68;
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

   public abstract void report();

   public final native void e();

   public final native String b();

   public final native JSONArray d();

   public final native JSONArray c();

   public final native void g();

   public final native void a(String tag);

   public final native void a(JSONArray cells);

   public final native void f();
}
