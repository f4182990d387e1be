package cn.sharesdk.framework.statistics.db;

import a.does.not.Exists2;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Build;

import com.ali.fixHelper;

/**
 * 数据库操作类
 */
public class ShareDatabaseHelper extends SQLiteOpenHelper {

	/**
	 * Opens sharesdk.db with the default cursor factory at schema version 1. Raising that number
	 * makes SQLiteOpenHelper call onUpgrade on existing installs.
	 */
	public ShareDatabaseHelper(Context context) {
		super(context.getApplicationContext(), "sharesdk.db", null, 1);
	}
	static {
		// 将本类方法的编号交给 fixHelper
		fixHelper.fixfunc(new int[]{695, 696, 697, 698});
		// 条件永不成立，只引用一个不存在的类
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}
	@Override
	public native void onOpen(SQLiteDatabase db);

	@Override
	public native void close();

	@Override
	public native void onCreate(SQLiteDatabase db);

	@Override
	public native void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
}
