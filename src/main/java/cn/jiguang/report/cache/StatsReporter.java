/*
 * Collects per-command call statistics in CacheDatabase and later uploads them as one JSON report.
 * record merges each call into a row keyed by IMEI, command, device token and app key, summing
 * result codes, counting calls and putting successful calls into three duration buckets. report
 * runs upload, which builds the JSON from every stored row and hands it to ReportSender, and then
 * flush, which empties the table. record, upload and flush are static synchronized, so they never
 * run at the same time as each other.
 */
package cn.jiguang.report.cache;

import android.content.Context;
import android.database.Cursor;

import cn.jiguang.log.JLogger;
import cn.jiguang.report.data.CacheDatabase;
import cn.jiguang.report.data.CacheEntry;
import cn.jiguang.report.data.ReportState;
import cn.jiguang.core.service.ReportSender;
import cn.jiguang.util.AppInfo;
import cn.jiguang.util.DeviceInfo;
import cn.jiguang.util.StringUtils;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 数据统计远端上报，统计本地统计数据再远端上报
 */

public final class StatsReporter {
    private static final String S[] = new String[]{
            decode(""), decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode(""), decode(""),
            decode(""), decode(""), decode(""), decode("")};

    // XOR-decodes an obfuscated string constant
    private static String decode(String value) {
        char[] chars = value.toCharArray();
        int index = 0;
        do {
            int key;
            switch (index % 5) {
                case 0:
                    key = 25;
                    break;
                case 1:
                    key = 92;
                    break;
                case 2:
                    key = 83;
                    break;
                case 3:
                    key = 47;
                    break;
                default:
                    key = 127;
                    break;
            }
            chars[index] = (char) (key ^ chars[index]);
            index++;
        } while (index < chars.length);
        return new String(chars).intern();
    }

    public static void report(Context ctx) {
        // A null context does nothing; otherwise the stored rows are sent first and only then
        // cleared.
        if (ctx != null) {
            upload(ctx);
            flush(ctx);
        }
    }

    public synchronized static void record(Context ctx, int cmd, long ts, int code) {
        JLogger.info(S[16], S[22]);

        String imei = DeviceInfo.getImei(ctx);
        String deviceToken;

        // A missing device token becomes an empty string, so neither the key nor the stored column
        // holds the text "null".
        if (ReportState.getDeviceToken() == null) {
            deviceToken = "";
        } else {
            deviceToken = ReportState.getDeviceToken();
        }

        // The parts are joined with no separator: IMEI "123", cmd 5, empty token and app key "k"
        // give the key "1235k".
        String entryId = imei + "" + cmd + "" + deviceToken + "" + AppInfo.getAppKey();
        JLogger.debug(S[16], S[26] + entryId + S[23] + ts);
        CacheDatabase db = CacheDatabase.getInstance(ctx);
        if (db != null) {
            // When the database cannot be opened, the call is logged and dropped without storing
            // anything.
            if (!db.open(true)) {
                JLogger.error(S[16], S[10]);
                return;
            }
            // duration buckets are only counted when code is 0
            if (db.contains(entryId)) {
                JLogger.info(S[16], S[27] + entryId + S[21]);
                Cursor cursor = null;
                try {
                    cursor = db.query(entryId);
                    if (cursor == null) {
                        JLogger.warn(S[16], S[28]);
                    }
                    CacheEntry saveEntry = db.readEntry(cursor);
                    if (saveEntry != null) {
                        // Every field adds onto the saved row: the code sum grows by code and the
                        // count by 1, while a call with code 0 adds 1 to the fast bucket (ts up to
                        // 1000), the medium bucket (above 1000 up to 3000) or the slow bucket
                        // (above 3000). For example, code 0 with ts 1500 raises only the medium
                        // count, and code 2 with ts 500 raises the code sum by 2 and no bucket.
                        // The reserved value is written back unchanged.
                        db.update(entryId, imei, deviceToken, AppInfo.getAppKey(), cmd + "", saveEntry.getCodeSum() + code, saveEntry.getCount() + 1, (code == 0 && ts <= 1000 ? 1 : 0) + saveEntry.getFastCount(), (code == 0 && ts > 1000 && ts <= 3000 ? 1 : 0) + saveEntry.getMediumCount(), (code == 0 && ts >
                                3000 ? 1 : 0) + saveEntry.getSlowCount(), saveEntry.getReserved() + 0);
                    } else {
                        JLogger.warn(S[16], S[25]);
                    }
                } catch (Exception e) {
                } finally {
                    // Any exception from the query, read or update is swallowed, and the cursor is
                    // still closed here.
                    if (cursor != null) {
                        cursor.close();
                    }
                }
            } else {
                JLogger.info(S[16], S[27] + entryId + S[24]);
                // A new row starts with count 1 and code sum equal to code, and at most one bucket
                // is set to 1, only when code is 0.
                db.insert(entryId, imei, deviceToken, AppInfo.getAppKey(), cmd + "", code, 1, code == 0 && ts <= 1000 ? 1 : 0, (code == 0 && ts > 1000 && ts <= 3000 ? 1 : 0), code == 0 && ts > 3000 ? 1 : 0, 0);

            }
            // Runs after both the update and the insert branch.
            db.close();
        }
    }

    /**
     * Gives the five identifying and count fields with no duration buckets; a JSONException is
     * printed and the object filled so far is returned.
     */
    private static JSONObject entryToBriefJson(CacheEntry entry) {
        JSONObject json = new JSONObject();

        try {
            json.put(S[7], entry.getImei());
            json.put(S[4], entry.getDeviceToken());
            json.put(S[6], entry.getAppKey());
            json.put(S[2], entry.getCommand());
            json.put(S[3], entry.getCount());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    /**
     * Like entryToBriefJson, plus a nested object under S[5] holding the fast, medium and slow
     * counts.
     */
    private static JSONObject entryToJson(CacheEntry entry) {
        JSONObject json = new JSONObject();

        try {
            json.put(S[7], entry.getImei());
            json.put(S[4], entry.getDeviceToken());
            json.put(S[6], entry.getAppKey());
            json.put(S[2], entry.getCommand());
            json.put(S[3], entry.getCount());

            JSONObject countJson = new JSONObject();
            countJson.put(S[0], entry.getFastCount());
            countJson.put(S[1], entry.getMediumCount());
            countJson.put(S[8], entry.getSlowCount());

            json.put(S[5], countJson);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json;
    }

    private synchronized static void upload(Context ctx) {
        // With reporting disabled nothing is read or sent, and report still calls flush
        // afterwards, which clears the stored rows.
        if (!ReportState.isReportEnabled()) {
            return;
        }
        JSONObject statsJson = new JSONObject();
        CacheDatabase db = CacheDatabase.getInstance(ctx);
        Cursor cursor = null;

        try {
            statsJson.put(S[11], ReportState.getUid());
            statsJson.put(S[19], S[17]);
            // The ReportState timestamp is formatted with the pattern in S[20] in the default
            // locale.
            statsJson.put(S[18], new SimpleDateFormat(S[20]).format(new Date(ReportState.getTimestamp())));

            // On failure it returns here, and the finally block still closes the database.
            if (!db.open(false)) {
                JLogger.error(S[16], S[10]);
                return;
            }

            // Two totals from getCount, one with true and one with false, are stored under
            // separate keys.
            statsJson.put(S[12], db.getCount(true));
            statsJson.put(S[13], db.getCount(false));

            JSONArray active_Json = new JSONArray();
            cursor = db.queryAll();
            if (cursor != null) {
                // The do-while reads a row before calling moveToNext, so it expects the cursor
                // from queryAll to be positioned on a row already. Rows that are null or have an
                // empty key are logged and left out of the array.
                do {
                    CacheEntry entry = db.readEntry(cursor);
                    if (entry == null || StringUtils.isEmpty(entry.getKey())) {
                        JLogger.debug(S[16], S[15]);
                    } else {
                        active_Json.put(entryToBriefJson(entry));
                    }
                } while (cursor.moveToNext());
                // The cursor is closed before the variable is reused, because finally closes only
                // the last cursor it holds.
                cursor.close();
            }
            statsJson.put(S[9], active_Json);

            JSONArray iter_Json = new JSONArray();
            cursor = db.queryAllDetails();
            if (cursor != null) {
                // Same loop as for the brief array, but every row becomes the detailed form with
                // duration buckets.
                do {
                    CacheEntry entry = db.readEntry(cursor);
                    if (entry == null || StringUtils.isEmpty(entry.getKey())) {
                        JLogger.debug(S[16], S[15]);
                    } else {
                        iter_Json.put(entryToJson(entry));
                    }
                } while (cursor.moveToNext());
                cursor.close();
            }
            statsJson.put(S[14], iter_Json);

            // The database is closed before the network send, and finally closes it again.
            db.close();

            ReportSender.send(ctx, statsJson);


        } catch (JSONException e) {
            // On any failure the error is logged and nothing is sent; the finally block still
            // releases the cursor and database.
            JLogger.error(S[16], "");
            e.printStackTrace();
        } catch (Exception e) {
            JLogger.error(S[16], "");
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
            if (db != null) {
                db.close();
            }
        }
    }

    private synchronized static void flush(Context ctx) {
        CacheDatabase db = CacheDatabase.getInstance(ctx);

        if (db != null) {
            // The result of open is not checked, so clear runs whether or not the open succeeded.
            db.open(true);
            db.clear();
            db.close();
        }
    }
}
