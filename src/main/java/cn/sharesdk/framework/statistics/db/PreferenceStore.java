/*
 * Wraps a SharePrefrenceHelper opened on the preference name share_sdk, version 1, behind one
 * lazily built instance. The typed put and get methods, removal, counts and the flags for enabled
 * state, expiry, first run, sync and last update time are all declared native.
 */
package cn.sharesdk.framework.statistics.db;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;

import com.ali.fixHelper;
import com.mob.tools.utils.SharePrefrenceHelper;

public class PreferenceStore {

	private static PreferenceStore INSTANCE = null;
	
	private Context context;
	static {
		// 将本类方法的编号交给 fixHelper
		fixHelper.fixfunc(new int[]{813, 814, 815, 816, 817, 818, 819, 820, 821, 822, 823, 824, 825, 826, 827, 828, 829,
				830, 831, 832, 833, 834, 835});
		// 条件永不成立，只引用一个不存在的类
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}
	private SharePrefrenceHelper prefHelper;
	
	private PreferenceStore(Context context) {
		this.context = context.getApplicationContext();
		prefHelper = new SharePrefrenceHelper(this.context);
		// The helper is opened before getInstance hands out the store.
		prefHelper.open("share_sdk", 1);
	}
	
	/**
	 * The context of the first call decides the store, and later arguments are ignored. The
	 * application context is taken here and again in the constructor, which leaves it unchanged.
	 */
	public static PreferenceStore getInstance(Context context) {
		if (INSTANCE == null) {
			INSTANCE = new PreferenceStore(context.getApplicationContext());
		}
		return INSTANCE;
	}

	public native void putLong(String key, Long value);

	public native void putObject(String key, Object value);

	public native void putString(String key, String value);

	public native void putInt(String key, int value);

	public native void setEnabled(boolean enabled);

	public native void setExpireTime(long time);

	public native boolean isReady();

	public native void remove(String url);

	public native void clearKey(String key);

	public native boolean isFirstRun();

	public native void removeValue(String key);

	public native boolean hasData();

	public native void removeEntry(String key);

	public native int getCount();

	public native void setLastUpdate(long time) ;
	
	public native String getString(String key);

	public native Long getExpireTime();

	public native Long getStoredLong();

	public native long getLastUpdate() ;

	public native long getLong(String key);

	public native int getInt(String key);

	/**
	 * Returns an untyped Object; ServerPathCache casts the result to a HashMap and falls back to
	 * an empty map if that throws.
	 */
	public native Object getObject(String key);

	public native boolean isSyncEnabled();
}
