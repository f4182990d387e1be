/*
 * Keeps one manager per process. It pairs its own ServerPathCache with the shared PreferenceStore
 * and DeviceHelper, all created from the context and app key of the first getInstance call. The
 * public methods for starting, stopping, enabling, key lookup, record building, submission, data
 * loading and stats are declared native, as are the private helpers. getImageKey, getKey and
 * buildRecord each exist in a public and a private form, and the private key lookups also take a
 * ShareStage.
 */
package cn.sharesdk.framework.statistics;

import a.does.not.Exists2;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;

import cn.sharesdk.framework.statistics.db.PreferenceStore;
import cn.sharesdk.framework.b.b.ShareBaseRecord;
import cn.sharesdk.framework.b.b.ShareMedia;
import cn.sharesdk.framework.b.b.ShareMessage;

import com.ali.fixHelper;
import com.mob.tools.utils.DeviceHelper;

import java.util.HashMap;

public class ShareCacheManager {

	private static ShareCacheManager INSTANCE;
	
	/**
	 * Only the context and appKey of the first call are used; later calls return the existing
	 * manager whatever they pass.
	 */
	public static ShareCacheManager getInstance(Context context, String appKey) {
		if (INSTANCE == null) {
			INSTANCE = new ShareCacheManager(context, appKey);
		}
		return INSTANCE;
	}
	static {
		// 将本类方法的编号交给 fixHelper
		fixHelper.fixfunc(new int[]{10438, 10439, 10440, 10441, 10442, 10443, 10444, 10445, 10446, 10447, 10448, 10449,
				10450, 10451, 10452, 10453, 10454, 10455, 10456, 10457});
		// 条件永不成立，只引用一个不存在的类
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}
	private native void onShareEvent(ShareMedia content) throws Throwable ;

	private native void onShareFinish(ShareMessage content) throws Throwable;

	private native String getImageKey(Bitmap bm, ShareStage stage) throws Throwable;

	private native String getKey(String url, ShareStage stage) throws Throwable;

	private native boolean updateFlag(String url, boolean succeeded) throws Throwable;

	private native String buildRecord(String filepath, String path, int sizeLimit, String md5) throws Throwable;

	private native String readValue(String md5) throws Throwable;

	private native String readKey(String url) throws Throwable ;
	
	private DeviceHelper deviceHelper;
	private ServerPathCache pathCache;
	private PreferenceStore prefStore;
	
	/**
	 * Starts as false, because the constructor leaves it unset.
	 */
	private boolean enabled;

	private ShareCacheManager(Context context, String appKey) {
		// Each manager builds a new ServerPathCache, which restores buffered paths from
		// preferences and runs loadPaths before the store and device helper below are assigned.
		pathCache = new ServerPathCache(context, appKey);
		prefStore = PreferenceStore.getInstance(context);
		deviceHelper = DeviceHelper.getInstance(context);
	}
	
	public native void start() ;

	public native void setEnabled(boolean enabled) ;

	public native void stop();

	public native String getImageKey(Bitmap bitmap) ;

	public native String getKey(String url) ;

	public native String buildRecord(String filepath, int sizeLimit, boolean animated, String path) ;

	public native HashMap<String, Object> getStatus() ;


	public native void submit(ShareBaseRecord record);

	
	public native HashMap<String, Object> loadData(String ver) ;

	public native void saveData(HashMap<String, Object> data) ;

	public native void flush();

	public native HashMap<String, Object> getStats();
	
}
