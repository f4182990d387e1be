/*
 * Runs statistics work on a single handler thread reached through getInstance. It holds the
 * application context, the app key, the ShareCacheManager singleton, a FileLocker and a
 * .statistics file in the app's files directory. Records arrive through submit. The start, stop
 * and message callbacks inherited from SSDKHandlerThread are overridden with native bodies, as are
 * the helpers that process and save records.
 */
package cn.sharesdk.framework.statistics;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.sharesdk.framework.b.b.ShareBaseRecord;
import cn.sharesdk.framework.utils.ShareLogger;

import com.ali.fixHelper;
import com.mob.tools.SSDKHandlerThread;
import com.mob.tools.utils.DeviceHelper;
import com.mob.tools.utils.FileLocker;

import java.io.File;

public class StatisticsThread extends SSDKHandlerThread {

	private static StatisticsThread INSTANCE;

	static {
		// 将本类方法的编号交给 fixHelper
		fixHelper.fixfunc(new int[]{10224, 10225, 10226, 10227, 10228, 10229, 10230, 10231, 10232, 10233, 10234});
		// 条件永不成立，只引用一个不存在的类
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	/**
	 * Synchronized, so concurrent first calls build only one instance. It returns null only while
	 * no instance exists and the context is null or the key is empty, for example getInstance(ctx,
	 * "") before any successful call. Once the instance is built, it is returned whatever the
	 * arguments are.
	 */
	public synchronized static StatisticsThread getInstance(Context context,
			String appKey) {
		if (INSTANCE == null) {
			if (context == null || TextUtils.isEmpty(appKey)) {
				return null;
			}

			INSTANCE = new StatisticsThread(context.getApplicationContext(),
					appKey);
		}
		return INSTANCE;
	}

	private DeviceHelper deviceHelper;
	private Context context;
	private ShareCacheManager shareCache;
	private Handler handler;
	private boolean ready, pending, uploading;
	private int retryCount;
	private FileLocker fileLocker;
	private File statsFile;
	private String appKey;
	private long lastTime;

	private StatisticsThread(Context context, String appKey) {
		this.context = context;
		this.appKey = appKey;
		deviceHelper = DeviceHelper.getInstance(context);
		shareCache = ShareCacheManager.getInstance(context, appKey);

		fileLocker = new FileLocker();
		// Created empty if missing. A failure is only logged, so construction still succeeds with
		// statsFile naming a file that may not exist.
		statsFile = new File(context.getFilesDir(), ".statistics");
		if (!statsFile.exists()) {
			try {
				statsFile.createNewFile();
			} catch (Exception e) {
				ShareLogger.getInstance().d(e);
			}
		}
	}

	private native void initStats() ;

	public native void setRetryCount(int count);

	public native void setHandler(Handler handler);

	private native void processRecord(ShareBaseRecord record) ;
	
	public native void submit(ShareBaseRecord record);

	public native void setRunning(boolean running) ;

	@Override
	protected native void onStart(Message msg) ;

	private native boolean isReady();

	@Override
	protected native void onStop(Message msg) ;

	@Override
	protected native void onMessage(Message msg);

	private native void saveRecord(ShareBaseRecord record);
}
