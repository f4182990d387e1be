/*
 * Tracks foreground and background sessions for analytics through one lazily created shared
 * instance. a(Context) and b(Context) record the resume or pause time on the caller's thread, then
 * queue RefreshTask or SaveTask on a single-thread executor, so processResume and processPause run
 * one at a time in call order. A resume that comes more than sessionTimeout seconds after the last
 * pause starts a new session: it sends a session record together with any stored report, then
 * clears the stored report. A pause merges the collected timestamped values into the cached
 * report, adds duration, uid, session id and carrier fields, and stores the report under keys[5].
 * The pause time, session id and session start are also written to AnalyticsPrefs, so the first
 * resume of a new instance can compare against the last stored pause.
 */
package cn.jiguang.cache;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;

import cn.jiguang.analytics.storage.AnalyticsPrefs;
import cn.jiguang.logging.Logger;
import cn.jiguang.report.config.ReportConfig;
import cn.jiguang.core.service.ReportSender;

import cn.jiguang.report.cache.DeviceInfo;

import com.ali.fixHelper;

import java.io.UnsupportedEncodingException;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DataCache {
    public static boolean enabled;
    public static boolean ready;
    /**
     * Decoded strings used as log tags, log messages, storage names and JSON field names, filled
     * once by initKeys from the static initializer.
     */
    private static String[] keys;
    /**
     * Created on the first getInstance call; initKeys sets it to null before that.
     */
    private static DataCache instance;
    /**
     * A single worker thread runs the queued tasks one after another in submission order, so a
     * pause task sees the state left by an earlier resume task.
     */
    private ExecutorService executor;

    private String currentName;
    private String sessionId;

    /**
     * Values merged into the report's keys[26] array on each pause; replaced by an empty list when
     * a new session flushes the stored report.
     */
    private ArrayList<TimestampedValue> cachedValues;
    /**
     * Measured in seconds and multiplied by 1000 before comparing with millisecond gaps, so a
     * value of 30 means a background stay longer than 30,000 ms starts a new session.
     */
    private long sessionTimeout;
    /**
     * Millisecond times from currentTimeMillis, set on the caller's thread before the matching
     * task is queued, so the task reads the value for its own event.
     */
    private long resumeTime;
    private long pauseTime;
    /**
     * Result of the last processResume; the first processPause reads it to decide whether to
     * restore stored values.
     */
    private boolean newSession;
    /**
     * The first resume compares against the pause time persisted under keys[6], because the
     * in-memory pauseTime is still 0 at that point.
     */
    private boolean firstResume;
    private boolean firstPause;
    private boolean dataSubmitted;
    private boolean trackingEnabled;
    /**
     * Millisecond start of the current session, used to compute the duration at the first pause
     * after the session starts.
     */
    private long sessionStartTime;

    private WeakReference<JSONObject> cacheRef;
    /**
     * In-memory copy of the stored report; null means it has not been loaded yet or was flushed.
     */
    private JSONObject cachedReport;
    private Object lock;

    static {
        fixHelper.fixfunc(new int[]{6564, 6565, 6566, 6567, 6568, 6569, 6570, 6571});
        initKeys();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    private DataCache() {
        this.executor = Executors.newSingleThreadExecutor();
        this.currentName = null;
        this.sessionId = null;

        this.cachedValues = new ArrayList<TimestampedValue>();
        this.sessionTimeout = 30;
        this.resumeTime = 0;
        this.pauseTime = 0;
        this.newSession = false;
        this.firstResume = true;
        this.firstPause = true;
        this.dataSubmitted = false;
        this.trackingEnabled = true;
        this.sessionStartTime = 0;
        this.cacheRef = null;
        this.cachedReport = null;
        this.lock = new Object();
    }

    /**
     * Decodes each encoded entry into a new array, then resets the singleton and both flags; it
     * runs from the static initializer before any other member is used.
     */
    static void initKeys() {
        String[] encoded = new String[]{"", "", "", "", "", "", "", "", "", "",
        "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", "", ""};
        String[] decoded = new String[30];
        for (int index = 0; index < encoded.length; index++) {
            decoded[index] = decode(encoded[index]);
        }
        DataCache.keys = decoded;
        DataCache.instance = null;
        DataCache.enabled = false;
        DataCache.ready = false;
    }

    // Reverses the repeating five-value XOR applied to the key table.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int mask;
            switch (index % 5) {
                case 0:
                    mask = 110;
                    break;
                case 1:
                    mask = 18;
                    break;
                case 2:
                    mask = 99;
                    break;
                case 3:
                    mask = 115;
                    break;
                default:
                    mask = 2;
                    break;
            }
            // Each character is XORed with the mask for its position, so the output has the same
            // length as the input.
            chars[index] = (char) (mask ^ chars[index]);
        }
        // Interning makes equal decoded keys share one String instance.
        return new String(chars).intern();
    }

    public final void a(Context context) {
        // 回到前台：记下时间，在后台判断是否开始新会话
        resumeTime = System.currentTimeMillis();
        // The task receives the application context rather than the caller's context, which may
        // have a shorter lifetime.
        executor.execute(new RefreshTask(this, context.getApplicationContext()));
    }

    public final native void a(Context context, String pushSdkVersion);

    public final void b(Context context) {
        // 退到后台：记下时间，在后台合并并保存报告
        pauseTime = System.currentTimeMillis();
        // Because the executor has one thread, this save runs only after every resume task queued
        // before it.
        executor.execute(new SaveTask(this, context.getApplicationContext()));
    }

    public final native void b(Context context, String receiver);

    public final native void c(Context context);

    /**
     * Loads the stored report lazily and keeps it in cachedReport; if loadCache returns null, the
     * field stays null and the next call tries again. Callers in this class call it while holding
     * lock.
     */
    private JSONObject d(Context context) {
        if (cachedReport == null) {
            cachedReport = ReportSender.loadCache(context, DataCache.keys[5]);
        }
        return cachedReport;
    }

    /**
     * Starts a session whose id is the start time in decimal, for example 123456 becomes "123456".
     * Resetting keys[15] to 0 makes the next processPause treat the session start as not yet
     * stored. Returns null if a JSON put fails, and the caller then sends without a session
     * record.
     */
    private JSONObject a(Context context, long time) {
        // 新会话：会话 id 与开始时间
        sessionId = String.valueOf(time);
        sessionStartTime = time;
        AnalyticsPrefs.getInstance().putString(context, DataCache.keys[13], sessionId);
        AnalyticsPrefs.getInstance().putLong(context, DataCache.keys[15], 0L);
        JSONObject report = new JSONObject();
        try {
            report.put(DataCache.keys[13], sessionId);
            report.put(DataCache.keys[7], ReportConfig.getUid());
        } catch (JSONException e) {
            return null;
        }
        return report;
    }

    // Starts a new session when the pause lasted longer than the session timeout and sends the pending data.
    static void processResume(DataCache dataCache, Context context) {
        // When reporting is disabled, only a warning is logged, and newSession and sessionId keep
        // their previous values.
        if (!ReportConfig.isReportEnabled()) {
            Logger.warn(DataCache.keys[0], DataCache.keys[12]);
        } else {
            boolean isNewSession = true;
            if (dataCache.firstResume) {
                dataCache.firstResume = false;
                Logger.info(DataCache.keys[0], DataCache.keys[8]);
                // The default of -1 means no pause has been stored yet; in that case isNewSession
                // stays true.
                long lastPauseTime = AnalyticsPrefs.getInstance().getLong(context, DataCache.keys[6], -1L);
                // For example, a stored pause at 10,000 and a resume at 35,000 give 25,000 ≤
                // 30,000, so the session continues; a resume at 50,000 gives 40,000 and starts a
                // new session.
                long interval = dataCache.resumeTime - lastPauseTime;
                if (lastPauseTime != -1L && interval <= dataCache.sessionTimeout * 1000L) {
                    isNewSession = false;
                }
            } else if (dataCache.resumeTime - dataCache.pauseTime <= dataCache.sessionTimeout * 1000L) {
                isNewSession = false;
            }
            dataCache.newSession = isNewSession;
            if (dataCache.newSession) {
                Logger.info(DataCache.keys[0], DataCache.keys[11]);
                JSONArray reports = new JSONArray();
                JSONObject sessionReport = dataCache.a(context, dataCache.resumeTime);
                if (sessionReport != null) {
                    reports.put(sessionReport);
                }
                JSONObject cached;
                // The stored report is read, tagged and cleared under lock, so the stored copy and
                // cachedReport change together.
                synchronized (dataCache.lock) {
                    cached = dataCache.d(context);
                    if (cached != null && cached.length() > 0) {
                        try {
                            // A failed put is ignored, and the report is still sent.
                            cached.put(DataCache.keys[10], DataCache.keys[9]);
                            cached.put(DataCache.keys[7], ReportConfig.getUid());
                        } catch (Exception e) {
                        }
                        // Clearing the stored copy, the memory copy and the value list stops the
                        // same data being sent again; after this point it exists only in the
                        // reports array.
                        ReportSender.saveCache(context, DataCache.keys[5], null);
                        dataCache.cachedReport = null;
                        dataCache.cachedValues = new ArrayList<TimestampedValue>();
                    }
                }
                if (cached != null && cached.length() > 0) {
                    reports.put(cached);
                }
                // The session record comes first and the previous report second; if neither
                // exists, an empty array is sent.
                ReportSender.send(context, reports);
            } else {
                // A continuing session reuses the persisted id, which is null if none was stored.
                dataCache.sessionId = AnalyticsPrefs.getInstance().getString(context, DataCache.keys[13], null);
            }
        }
    }

    /**
     * Writes the first two pieces of the split carrier string under keys[20] and keys[21]; if
     * there are fewer than two pieces, the array access throws to the caller.
     */
    private static void putCarrierInfo(JSONObject jsonObject) throws JSONException {
        String carrierInfo = DeviceInfo.getCarrierInfo();
        String[] temp = carrierInfo.split("");
        String mcc = temp[0];
        String mnc = temp[1];
        jsonObject.put(DataCache.keys[20], mcc);
        jsonObject.put(DataCache.keys[21], mnc);
    }

    // Stores the pause time and merges the collected values into the cached report.
    static void processPause(DataCache dataCache, Context context) {
        // A null context skips everything, including storing the pause time.
        if (context != null) {
            synchronized (dataCache.lock) {
                // keys[6] is the value that the first processResume of a new instance reads back.
                AnalyticsPrefs.getInstance().putLong(context, DataCache.keys[6], dataCache.pauseTime);
                AnalyticsPrefs.getInstance().putLong(context, DataCache.keys[28], dataCache.pauseTime);
                if (dataCache.firstPause) {
                    dataCache.firstPause = false;
                    // Stored values are restored only on the first pause, and only when no new
                    // session was started, because a new session has already flushed the stored
                    // report.
                    if (!dataCache.newSession && dataCache.d(context) != null) {
                        JSONArray storedValues = dataCache.d(context).optJSONArray(DataCache.keys[26]);
                        if (storedValues != null) {
                            ArrayList<TimestampedValue> restored = new ArrayList<TimestampedValue>();
                            for (int index = 0; index < storedValues.length(); index++) {
                                try {
                                    JSONObject item = storedValues.optJSONObject(index);
                                    if (item != null) {
                                        // Only the first key of each item is read, matching the
                                        // one-key objects written below; items whose value fails
                                        // getLong are logged and skipped.
                                        Iterator<String> iterator = item.keys();
                                        if (iterator.hasNext()) {
                                            String key = iterator.next();
                                            long timestamp = item.getLong(key);
                                            restored.add(new TimestampedValue(key, timestamp));
                                        }
                                    }
                                } catch (Exception e) {
                                    Logger.error(DataCache.keys[0], e.getMessage());
                                }
                            }
                            // Restored entries come before the ones collected in memory.
                            restored.addAll(dataCache.cachedValues);
                            dataCache.cachedValues = new ArrayList<TimestampedValue>();
                            dataCache.cachedValues.addAll(restored);
                        }
                    }
                }
                JSONObject report = dataCache.d(context);
                if (report == null) {
                    report = new JSONObject();
                }
                // The array is rebuilt from the whole list on each pause and replaces the previous
                // keys[26] value.
                JSONArray valueArray = new JSONArray();
                for (int index = 0; index < dataCache.cachedValues.size(); index++) {
                    TimestampedValue value = dataCache.cachedValues.get(index);
                    JSONObject item = new JSONObject();
                    try {
                        item.put(value.key, value.timestamp);
                        valueArray.put(item);
                    } catch (JSONException e) {
                    }
                }
                // An empty list leaves any existing keys[26] entry unchanged.
                if (valueArray.length() > 0) {
                    try {
                        report.put(DataCache.keys[26], valueArray);
                    } catch (JSONException e) {
                    }
                }
                // An empty report is neither saved nor measured.
                if (report.length() > 0) {
                    try {
                        long storedStart = AnalyticsPrefs.getInstance().getLong(context, DataCache.keys[15], 0L);
                        long duration = 10L;
                        // A stored start of 0 marks the first pause since a() reset it. For
                        // example, a start at 100,000 and a pause at 145,000 give 45 s and store
                        // 100,000; a later pause at 190,000 gives 90. A non-positive gap keeps the
                        // default of 10.
                        if (storedStart == 0L) {
                            long elapsed = dataCache.pauseTime - dataCache.sessionStartTime;
                            if (elapsed > 0L) {
                                duration = elapsed / 1000L;
                            }
                            AnalyticsPrefs.getInstance().putLong(context, DataCache.keys[15], dataCache.sessionStartTime);
                        } else {
                            duration = (dataCache.pauseTime - storedStart) / 1000L;
                        }
                        report.put(DataCache.keys[25], duration);
                        report.put(DataCache.keys[7], ReportConfig.getUid());
                        report.put(DataCache.keys[13], dataCache.sessionId);
                        // This call comes last, so if it throws, the duration, uid and session id
                        // are already in the report.
                        putCarrierInfo(report);
                    } catch (Exception e) {
                    }
                    dataCache.cachedReport = report;
                    if (dataCache.cachedReport != null) {
                        try {
                            // Records the size in bytes of the serialized report, using the
                            // charset named by keys[27]; a failure is only logged.
                            ReportSender.recordSize(context, dataCache.cachedReport.toString().getBytes(DataCache.keys[27]).length);
                        } catch (UnsupportedEncodingException e) {
                        } catch (Exception e) {
                            Logger.error(DataCache.keys[0], e.getMessage());
                        }
                    }
                    // Stored under keys[5], the name that d() loads and processResume clears.
                    ReportSender.saveCache(context, DataCache.keys[5], report);
                }
            }
        }
    }

    private native boolean c(Context context, String key);

    /**
     * Returns the shared instance, creating it on the first call.
     */
    public static DataCache getInstance() {
        if (null == DataCache.instance) {
            synchronized (DataCache.class) {
                DataCache.instance = new DataCache();
            }
        }
        return DataCache.instance;
    }

}
