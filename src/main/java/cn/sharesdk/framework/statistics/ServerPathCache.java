/*
 * Holds an app key together with the shared PreferenceStore and DeviceHelper instances, a new
 * NetworkHelper and a Hashon, and keeps a map of buffered server paths restored from preferences.
 * The constructor wires these up and then calls loadPaths. The loader therefore runs with the
 * context, store, helpers and buffered map already assigned. The remaining work is declared
 * native: loading and saving config, fetching server data, requesting and saving paths, checking a
 * path, reading share records and uploading a record.
 */
package cn.sharesdk.framework.statistics;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;

import cn.sharesdk.framework.statistics.db.PreferenceStore;
import cn.sharesdk.framework.statistics.db.ShareRecord;
import cn.sharesdk.framework.b.b.ShareBaseRecord;

import com.ali.fixHelper;
import com.mob.tools.network.NetworkHelper;
import com.mob.tools.utils.DeviceHelper;
import com.mob.tools.utils.Hashon;

import java.util.ArrayList;
import java.util.HashMap;

public class ServerPathCache {

	private Context context;
	private PreferenceStore prefStore;
	private DeviceHelper deviceHelper;
	private NetworkHelper networkHelper;
	private Hashon hashon;
	private HashMap<String, String> bufferedPaths;
	private boolean flagEnabled;
	private String appKey, cdnUrl, backupUrl;
	static {
		// 将本类方法的编号交给 fixHelper
		fixHelper.fixfunc(new int[]{10300, 10301, 10302, 10303, 10304, 10305, 10306, 10307, 10308, 10309, 10310, 10311,
				10312, 10313, 10314, 10315, 10316, 10317, 10318, 10319, 10320, 10321, 10322, 10323});
		// 条件永不成立，只引用一个不存在的类
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}
	/**
	 * Takes the application context from the one passed in, so a null context fails here with a
	 * NullPointerException before any field is set.
	 */
	public ServerPathCache(Context context, String appKey) {
		this.appKey = appKey;
		this.context = context.getApplicationContext();
		prefStore = PreferenceStore.getInstance(this.context);
		deviceHelper = DeviceHelper.getInstance(this.context);
		networkHelper = new NetworkHelper();
		hashon = new Hashon();
		// A read that throws, or a stored value that is not a HashMap and so fails the cast, lands
		// in the catch and is replaced with an empty map. A null returned without an exception is
		// kept, leaving bufferedPaths null.
		try {
			bufferedPaths = (HashMap<String, String>)
					prefStore.getObject("buffered_server_paths");
		} catch (Throwable t) {
			bufferedPaths = new HashMap<String, String>();
		}
		// Called last, after the store, the helpers and the buffered map have been assigned.
		loadPaths();
	}
	private native void loadPaths();
	private native String getCdnUrl();
	private native String getBackupUrl();
	private native String getConfigUrl();
	private native String getHostUrl();
	private native String getAppUrl();
	private native String getStatusUrl();
	private native String getLogUrl();
	private native String resolvePath(String path) throws Throwable;

	public native HashMap<String, Object> loadConfig() throws Throwable;

	public native void saveConfig(
			HashMap<String, Object> config) throws Throwable;

	public native HashMap<String, Object> fetchServerConfig(String md5) throws Throwable;

	public native HashMap<String, Object> fetchNetworkData(String contentUrl) throws Throwable;

	public native HashMap<String, Object> requestPaths(String urls, final ArrayList<String> paths,
													   final int length,String key) throws Throwable;
	public native HashMap<String, Object> getCache() throws Throwable;
	public native HashMap<String, Object> getAllPaths() throws Throwable;

	public native HashMap<String, Object> getPathMap() throws Throwable;

	public native ArrayList<ShareRecord> getShareRecords() throws Throwable;

	public native void upload(ShareBaseRecord record) throws Throwable;

	public native void saveUrls(final ArrayList<String> urls) throws Throwable;

	public native boolean checkPath(String path, boolean submitStats);

	public native void setBufferedPaths(final HashMap<String, String> paths) ;

	public native void setAppKey(final String appkey) ;

	public native long getLastUpdateTime() throws Throwable ;

}
