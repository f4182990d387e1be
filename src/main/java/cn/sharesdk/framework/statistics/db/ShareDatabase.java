/*
 * Keeps one instance, created under a lock by getInstance, that runs queries, inserts and deletes
 * on named tables of the database opened by ShareDatabaseHelper.
 */
package cn.sharesdk.framework.statistics.db;

import a.does.not.Exists2;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Build;

import com.ali.fixHelper;

public class ShareDatabase {
	
	private Context context;
	private ShareDatabaseHelper dbHelper;
	
	private static ShareDatabase INSTANCE = null;

	static {
		// 将本类方法的编号交给 fixHelper
		fixHelper.fixfunc(new int[]{909, 910, 911, 912});
		// 条件永不成立，只引用一个不存在的类
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}
	
	private ShareDatabase(Context context) {
		this.context = context.getApplicationContext();
		dbHelper = new ShareDatabaseHelper(this.context);
	}
	
	public synchronized static ShareDatabase getInstance(Context context) {
		if (INSTANCE == null)
			INSTANCE = new ShareDatabase(context);
		return INSTANCE;
	}
	
	public Cursor query(String table, String[] columns, String selection, String[] selectionArgs,
							   String orderBy) {
		// Passes null for grouping and having, so rows come back ungrouped in the given order.
		return dbHelper.getReadableDatabase().query(table, columns, selection, selectionArgs, null, null, orderBy);
	}

	public int update(String table, String selection, String[] selectionArgs) {
		// 删去已处理的记录，返回删去的条数
		return dbHelper.getWritableDatabase().delete(table, selection, selectionArgs);
	}

	public long insert(String table, ContentValues values) {
		// With a null column hack, an empty ContentValues cannot be inserted, and
		// SQLiteDatabase.insert then returns -1 instead of a row id.
		return dbHelper.getWritableDatabase().insert(table, null, values);
	}

	public int delete(String table) {
		// The where clause "1" matches every row and makes the returned count equal the number of
		// rows removed.
		return dbHelper.getWritableDatabase().delete(table, "1", null);
	}
	
}
