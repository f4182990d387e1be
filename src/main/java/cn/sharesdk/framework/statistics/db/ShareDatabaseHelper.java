/*
 * Opens sharesdk.db at schema version 1 and defines its single message table, which holds a
 * posting time and the message text. onOpen and close only defer to the base class.
 */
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
	public void onOpen(SQLiteDatabase db) {
		super.onOpen(db);
	}

	@Override
	public synchronized void close() {
		super.close();
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// 分享记录表：发生时间与记录内容
		db.execSQL("create table message(_id integer primary key autoincrement, post_time long not null, message_data text not null);");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Dropping the table before recreating it means a version change discards every stored
		// message instead of migrating it.
		db.execSQL("drop table if exists message");
		onCreate(db);
	}
}
