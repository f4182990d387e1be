package cn.jiguang.cell;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;
import android.telephony.CellLocation;
import android.telephony.NeighboringCellInfo;
import android.telephony.TelephonyManager;
import android.telephony.cdma.CdmaCellLocation;
import android.telephony.gsm.GsmCellLocation;

import com.ali.fixHelper;

import cn.jiguang.log.JLogger;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class CellCollector {
   private static String[] strings = null;
   private String cellKey;
   private String cellSummary;
   private String cellDetail;
   private TelephonyManager telephony;
   private Context context;
   private int networkType;
   private CellSignalListener signalListener;
   private CellChangeListener changeListener;
   private CellReporter reporter;
   private int lastCellId;
   private int lastLac;

   static {
      fixHelper.fixfunc(new int[]{1662, 1663, 1664, 1665, 1666, 1667, 1668});
      initStrings();
      if (Build.VERSION.SDK_INT <= 0) {
         Exists2.class.toString();
      }
   }

   public CellCollector(Context context) {
      this.cellKey = "";
      this.cellSummary = "";
      this.cellDetail = "";
      this.lastCellId = -1;
      this.lastLac = -1;
      this.telephony = null;
      this.context = null;
      this.networkType = 0;
      this.signalListener = null;
      this.changeListener = null;
      this.reporter = null;
      this.context = context;

      try {
         this.telephony = (TelephonyManager) context.getSystemService(strings[29]);
      } catch (Exception e) {
         JLogger.warn(strings[0], strings[30], e);
      }

   }

   // Decodes the XOR-obfuscated string table.
   static void initStrings() {
      String[] decoded = new String[31];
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
                        index = 8;
                        encoded = "";
                        state = 7;
                        continue next;
                     case 7:
                        decoded[index] = value;
                        index = 9;
                        encoded = "";
                        state = 8;
                        continue next;
                     case 8:
                        decoded[index] = value;
                        index = 10;
                        encoded = "";
                        state = 9;
                        continue next;
                     case 9:
                        decoded[index] = value;
                        index = 11;
                        encoded = "";
                        state = 10;
                        continue next;
                     case 10:
                        decoded[index] = value;
                        index = 12;
                        encoded = "";
                        state = 11;
                        continue next;
                     case 11:
                        decoded[index] = value;
                        index = 13;
                        encoded = "";
                        state = 12;
                        continue next;
                     case 12:
                        decoded[index] = value;
                        index = 14;
                        encoded = "";
                        state = 13;
                        continue next;
                     case 13:
                        decoded[index] = value;
                        index = 15;
                        encoded = "";
                        state = 14;
                        continue next;
                     case 14:
                        decoded[index] = value;
                        index = 16;
                        encoded = "";
                        state = 15;
                        continue next;
                     case 15:
                        decoded[index] = value;
                        index = 17;
                        encoded = "";
                        state = 16;
                        continue next;
                     case 16:
                        decoded[index] = value;
                        index = 18;
                        encoded = "";
                        state = 17;
                        continue next;
                     case 17:
                        decoded[index] = value;
                        index = 19;
                        encoded = "";
                        state = 18;
                        continue next;
                     case 18:
                        decoded[index] = value;
                        index = 20;
                        encoded = "";
                        state = 19;
                        continue next;
                     case 19:
                        decoded[index] = value;
                        index = 21;
                        encoded = "";
                        state = 20;
                        continue next;
                     case 20:
                        decoded[index] = value;
                        index = 22;
                        encoded = "";
                        state = 21;
                        continue next;
                     case 21:
                        decoded[index] = value;
                        index = 23;
                        encoded = "";
                        state = 22;
                        continue next;
                     case 22:
                        decoded[index] = value;
                        index = 24;
                        encoded = "";
                        state = 23;
                        continue next;
                     case 23:
                        decoded[index] = value;
                        index = 25;
                        encoded = "";
                        state = 24;
                        continue next;
                     case 24:
                        decoded[index] = value;
                        index = 26;
                        encoded = "";
                        state = 25;
                        continue next;
                     case 25:
                        decoded[index] = value;
                        index = 27;
                        encoded = "";
                        state = 26;
                        continue next;
                     case 26:
                        decoded[index] = value;
                        index = 28;
                        encoded = "";
                        state = 27;
                        continue next;
                     case 27:
                        decoded[index] = value;
                        index = 29;
                        encoded = "";
                        state = 28;
                        continue next;
                     case 28:
                        decoded[index] = value;
                        index = 30;
                        encoded = "";
                        state = 29;
                        continue next;
                     case 29:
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
                     key = 117;
                     break;
                  case 1:
                     key = 117;
                     break;
                  case 2:
                     key = 125;
                     break;
                  case 3:
                     key = 62;
                     break;
                  default:
                     key = 100;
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

   static int access$4800(CellCollector collector) {
      return collector.networkType;
   }

   static int access$4900(CellCollector collector, int networkType) {
      collector.networkType = networkType;
      return networkType;
   }

   static void access$5000(CellCollector collector, JSONArray cells) {
      CellLocation cellLocation;
      try {
         cellLocation = collector.telephony.getCellLocation();
      } catch (Exception e) {
         e.printStackTrace();
         cellLocation = null;
      }
      if (cellLocation != null) {
         try {
            if (cellLocation instanceof GsmCellLocation) {
               GsmCellLocation location = (GsmCellLocation) cellLocation;
               int cid = location.getCid();
               int lac = location.getLac();
               cells.put(collector.a(collector.networkType, cid, lac));
            } else if (cellLocation instanceof CdmaCellLocation) {
               CdmaCellLocation location = (CdmaCellLocation) cellLocation;
               int baseStationId = location.getBaseStationId();
               int networkId = location.getNetworkId();
               cells.put(collector.a(collector.networkType, baseStationId, networkId));
            }
         } catch (Exception e) {
            e.printStackTrace();
         }
         List<NeighboringCellInfo> neighboringCellInfo = collector.telephony.getNeighboringCellInfo();
         if (neighboringCellInfo != null) {
            for (NeighboringCellInfo info : neighboringCellInfo) {
               // ASU to dBm
               int signal = info.getRssi() * 2 - 113;
               int cid = info.getCid();
               int lac = info.getLac();
               if (cid < 65535) {
                  cells.put(collector.a(signal, cid, lac));
               }
            }
         }
         collector.reporter.a(cells);
         if (collector.changeListener != null) {
            collector.changeListener.a();
         }
      }
   }

   public final native void a();

   private native JSONObject a(int signal, int cellId, int areaCode, int extra);

   private native JSONObject a(int signal, int cellId, int areaCode);

   private native void c();

   private static int parseCellIndex(String value) {
      int result = -1;

      try {
         if (value.length() <= 6) {
            result = Integer.parseInt(value.substring(3, value.length()));
         }
      } catch (Exception e) {
         JLogger.error(strings[0], strings[1], e);
      }

      return result;
   }

   private native void b();

   public final native void a(CellReporter reporter);

   public final native void a(CellChangeListener listener);
}
