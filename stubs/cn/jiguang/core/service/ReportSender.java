// Stand-in for JCore (JPush core SDK) report sender (absent beside the cn.jiguang fragments).
package cn.jiguang.core.service;

import android.content.Context;
import android.content.SharedPreferences;
import cn.jiguang.core.report.ReportResultCallback;
import org.json.JSONArray;
import org.json.JSONObject;
import java.util.ArrayList;
import java.util.List;

/** Keeps the reports it is given; there is no report server here, so send keeps them as sent. */
public final class ReportSender {

    private static final List<Object> sent = new ArrayList<Object>();

    public static List<Object> sent() {
        return sent;
    }

    public static void saveCache(Context context, String key, JSONObject report) {
        SharedPreferences.Editor editor = context.getSharedPreferences("jcore_report", Context.MODE_PRIVATE).edit();
        if (report == null) {
            editor.remove(key);
        } else {
            editor.putString(key, report.toString());
        }
        editor.apply();
    }

    /** The report kept under key, or null. */
    public static JSONObject loadCache(Context context, String key) {
        String text = context.getSharedPreferences("jcore_report", Context.MODE_PRIVATE).getString(key, null);
        try {
            return text == null ? null : new JSONObject(text);
        } catch (org.json.JSONException e) {
            return null;
        }
    }

    public static void recordSize(Context context, int size) {
        context.getSharedPreferences("jcore_report", Context.MODE_PRIVATE).edit().putInt("size", size).apply();
    }

    public static void send(Context context) {
    }

    public static synchronized void send(Context context, JSONObject report) {
        sent.add(report);
    }

    public static synchronized void send(Context context, JSONArray reports) {
        sent.add(reports);
    }

    public static synchronized void send(Context context, JSONArray reports, ReportResultCallback callback) {
        sent.add(reports);
        callback.a(0);
    }

    public static synchronized void sendReport(Context context, JSONObject report) {
        sent.add(report);
    }
}
