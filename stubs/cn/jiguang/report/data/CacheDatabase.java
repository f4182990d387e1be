// Stand-in for JCore (JPush core SDK) stats cache database (absent beside the cn.jiguang fragments).
package cn.jiguang.report.data;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/** The per-command stats cache: one row per imei+command+token+appKey key. */
public final class CacheDatabase extends SQLiteOpenHelper {

    private static CacheDatabase instance;
    private static final String[] COLUMNS = {"_key", "imei", "token", "appkey", "cmd", "code_sum", "count", "fast", "medium", "slow", "reserved"};
    private SQLiteDatabase db;

    private CacheDatabase(Context context) {
        super(context, "jcore_stats.db", null, 1);
    }

    public static synchronized CacheDatabase getInstance(Context context) {
        if (instance == null) {
            instance = new CacheDatabase(context.getApplicationContext());
        }
        return instance;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("create table stats(_key text primary key, imei text, token text, appkey text, cmd text, code_sum integer,"
                + " count integer, fast integer, medium integer, slow integer, reserved integer)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public boolean open(boolean writable) {
        try {
            db = writable ? getWritableDatabase() : getReadableDatabase();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public synchronized void close() {
        db = null;
        super.close();
    }

    public boolean contains(String key) {
        Cursor c = query(key);
        try {
            return c.getCount() > 0;
        } finally {
            c.close();
        }
    }

    public Cursor query(String key) {
        return db.query("stats", COLUMNS, "_key = ?", new String[] {key}, null, null, null);
    }

    public Cursor queryAll() {
        return db.query("stats", COLUMNS, null, null, null, null, null);
    }

    /** The rows with any slow, medium or failed calls: the ones worth their details. */
    public Cursor queryAllDetails() {
        return db.query("stats", COLUMNS, "slow > 0 or medium > 0 or code_sum <> 0", null, null, null, null);
    }

    public CacheEntry readEntry(Cursor c) {
        if (c == null || c.isAfterLast() || c.isBeforeFirst() && !c.moveToFirst()) {
            return null;
        }
        CacheEntry e = new CacheEntry();
        e.key = c.getString(0);
        e.imei = c.getString(1);
        e.deviceToken = c.getString(2);
        e.appKey = c.getString(3);
        e.command = c.getString(4);
        e.codeSum = c.getInt(5);
        e.count = c.getInt(6);
        e.fastCount = c.getInt(7);
        e.mediumCount = c.getInt(8);
        e.slowCount = c.getInt(9);
        e.reserved = c.getInt(10);
        return e;
    }

    private static ContentValues values(String key, String imei, String token, String appKey, String cmd, int codeSum, int count,
                                        int fast, int medium, int slow, int reserved) {
        ContentValues v = new ContentValues();
        Object[] all = {key, imei, token, appKey, cmd, codeSum, count, fast, medium, slow, reserved};
        for (int n = 0; n < COLUMNS.length; n++) {
            v.put(COLUMNS[n], all[n] == null ? null : all[n].toString());
        }
        return v;
    }

    public long insert(String key, String imei, String token, String appKey, String cmd, int codeSum, int count, int fast,
                       int medium, int slow, int reserved) {
        return db.insert("stats", null, values(key, imei, token, appKey, cmd, codeSum, count, fast, medium, slow, reserved));
    }

    public int update(String key, String imei, String token, String appKey, String cmd, int codeSum, int count, int fast,
                      int medium, int slow, int reserved) {
        return db.update("stats", values(key, imei, token, appKey, cmd, codeSum, count, fast, medium, slow, reserved), "_key = ?", new String[] {key});
    }

    /** The number of rows, or (false) the number with details. */
    public int getCount(boolean all) {
        Cursor c = all ? queryAll() : queryAllDetails();
        try {
            return c.getCount();
        } finally {
            c.close();
        }
    }

    public int clear() {
        return db.delete("stats", "1", null);
    }
}
