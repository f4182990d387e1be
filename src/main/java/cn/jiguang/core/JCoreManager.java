/*
 * Runs the one-time setup of the core SDK in the app's main process. init prepares reporting
 * state, logging, crash reporting, preferences and the native bridge. It then checks the native
 * SDK version and reads app identity and the meta-data app key into the public static fields that
 * other classes read. It marks itself initialized, runs startup tasks, binds PushService when
 * needed and sends a first action through JCoreInterface. Calls are synchronized, and once init
 * has succeeded every later call returns true at once.
 */
package cn.jiguang.core;

import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import cn.jiguang.api.BasePreferenceManager;
import cn.jiguang.api.JCoreInterface;
import cn.jiguang.api.SdkType;
import cn.jiguang.core.helper.EnvironmentInitializer;
import cn.jiguang.core.helper.ErrorCodeReporter;
import cn.jiguang.core.service.NativeBridge;
import cn.jiguang.core.service.ReportSender;
import cn.jiguang.core.startup.StartupTasks;
import cn.jiguang.core.state.ReportState;
import cn.jiguang.ipc.RemoteCore;
import cn.jiguang.log.JLogger;
import cn.jiguang.report.task.CrashReporter;
import cn.jiguang.service.Protocol;
import cn.jiguang.utils.AppInfo;
import cn.jiguang.utils.StringUtils;
import cn.jpush.android.service.PushService;

import java.util.Locale;
import java.util.concurrent.atomic.AtomicBoolean;

public final class JCoreManager {

	/**
	 * The table holds 35 entries looked up by fixed index; entry 0 is the tag for nearly every log
	 * call in this class.
	 */
	private static final String[] strings;

	// XOR-decodes the string table
	static {
		String[] decoded = new String[35];
		for (int slot = 0; slot < decoded.length; slot++) {
			char[] chars = "".toCharArray();
			int length = chars.length;
			int index = 0;
			do {
				int key;
				switch (index % 5) {
				case 0:
					key = 35;
					break;
				case 1:
					key = 1;
					break;
				case 2:
					key = 83;
					break;
				case 3:
					key = 37;
					break;
				default:
					key = 32;
					break;
				}
				chars[index] = (char) (key ^ chars[index]);
				index++;
			} while (length > index);
			decoded[slot] = new String(chars).intern();
		}
		strings = decoded;
	}

	public static final String sdkName = SdkType.JCORE.name();
	public static Context appContext;
	public static boolean enabled = false;

	/**
	 * This flag is set only after the app key passes validation, so an init that fails (wrong
	 * process, bad key) leaves it false and the next call repeats the whole sequence.
	 */
	private static AtomicBoolean initialized = new AtomicBoolean(false);

	public static String packageName;

	public static String appName;

	public static int versionCode;
	public static String versionName;
	public static String appKey;
	public static long sessionId = 0;
	public static String deviceId = "";

	public static RemoteCore remoteService;
	public static boolean reportEnabled = false;
	public static boolean logEnabled = false;
	public static boolean sdkReady = false;
	/**
	 * One shared connection instance is reused for every bind attempt.
	 */
	private static ServiceConnection serviceConnection = new CoreServiceConnection();

	/**
	 * If the native library is not loaded, the UnsatisfiedLinkError is caught and the version
	 * stays 0. The check then fails, since only 100 or more passes; 99, for example, returns
	 * false.
	 */
	private static boolean checkSdkVersion() {
		int sdkInnerVerion = 0;
		try {
			sdkInnerVerion = Protocol.GetSdkVersion();
			JLogger.verbose(strings[0], new StringBuilder(strings[3])
					.append(sdkInnerVerion).toString());
		} catch (UnsatisfiedLinkError e) {
			JLogger.fatal(strings[0], strings[2]);
			e.printStackTrace();
		}
		if (sdkInnerVerion >= 100) {
			return true;
		}
		return false;
	}

	public static synchronized boolean init(Context context) {
		if (initialized.get())
			return true;

		// The application context is stored rather than the caller's, so the static field does not
		// hold a shorter-lived context.
		appContext = context.getApplicationContext();
		ReportState.init(appContext);

		JLogger.debug(strings[0], strings[22]);
		boolean isMainProcess = AppInfo.isMainProcess(appContext);
		// appContext and ReportState are already set up even in other processes before this early
		// return.
		if (!isMainProcess)
			return false;
		AppInfo.init(context);
		NativeBridge.getInstance();

		CrashReporter.getInstance().a(context.getApplicationContext());
		BasePreferenceManager.init(context.getApplicationContext());

		EnvironmentInitializer.init(context);

		JLogger.info(strings[0], strings[25]);

		if (!checkSdkVersion()) {
			JLogger.fatal(strings[0], strings[23]);
			return false;
		}

		packageName = context.getPackageName();
		sessionId = ReportState.getSessionId();

		deviceId = ReportState.getDeviceId();
		ApplicationInfo appInfo = getAppInfo(context);
		if (appInfo == null) {
			JLogger.fatal(strings[0], strings[20]);
			return false;
		}

		appName = context.getPackageManager().getApplicationLabel(appInfo)
				.toString();

		try {
			PackageInfo pckInfo = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0);
			versionCode = pckInfo.versionCode;
			versionName = pckInfo.versionName;

			// A longer name is cut to its first 30 characters. A null versionName throws here and
			// is caught below, leaving versionName null.
			if (versionName.length() > 30) {
				versionName = versionName.substring(0, 30);
			}

		} catch (Exception e) {
			JLogger.info(strings[0], strings[19]);

		}

		// An invalid or missing key aborts init before the initialized flag is set.
		if (!loadAppKey(context)) {
			return false;
		}
		String suid = ReportState.getSavedAppKey();
		if (!StringUtils.isEmpty(suid)) {
			// A reset happens only when a key was saved earlier, it differs from entry 32, and it
			// differs from the current key ignoring case. That key was lowercased in loadAppKey.
			if (!strings[32].equals(suid)) {
				if (!appKey.equalsIgnoreCase(suid)) {
					JLogger.info(strings[18], strings[28]);
					ReportState.resetRegistration();
					ReportSender.send(context);
				}
			}
		}

		if (Build.VERSION.SDK_INT == 8) {
			System.setProperty(strings[33], strings[26]);
			System.setProperty(strings[30], strings[27]);
		}
		// The flag is set before startup tasks and binding, so within this process they run once
		// per successful init.
		initialized.set(true);
		StartupTasks.run();

		boolean isNeedPushTask = AppInfo.needsPushService(appContext);
		if (isNeedPushTask) {
			Context ctx = appContext;
			// Binding is skipped while a remote interface is already held.
			if (remoteService != null) {
				JLogger.debug(strings[0],
						strings[34]);
			} else {
				Intent intent = new Intent();
				intent.setClass(ctx, PushService.class);
				try {
					// BIND_AUTO_CREATE starts the service if it is not running. A false result or
					// a SecurityException is only logged, and init still returns true.
					boolean isSucc = ctx.bindService(intent,
							serviceConnection, Context.BIND_AUTO_CREATE);
					if (isSucc)
						JLogger.verbose(strings[0],
								strings[15]);
					else
						JLogger.verbose(strings[0],
								strings[14]);
				} catch (SecurityException e) {
					JLogger.error(strings[0], strings[21]);
				}
			}
		}

		Context ctx = context.getApplicationContext();
		String action = strings[17];
		Bundle data = new Bundle();
		data.putString(strings[29], strings[16]);
		data.putString(strings[24], action);
		data.putString(strings[31], "");
		JCoreInterface.sendAction(ctx, sdkName, data);

		return true;
	}

	/**
	 * Returns true only when a 24-character key is in effect. A meta-data key that is empty, or
	 * that differs from the one already held, goes through full validation. A key equal to the
	 * held one skips straight to the final length check.
	 */
	private static boolean loadAppKey(Context context) {
		try {
			PackageManager packageManager = context.getPackageManager();
			ApplicationInfo appInfo = packageManager.getApplicationInfo(
					context.getPackageName(),
					PackageManager.GET_META_DATA);
			if (appInfo == null) {
				JLogger.info(strings[0], strings[5]);
				return false;
			}

			Bundle metaData = appInfo.metaData;

			if (metaData != null) {
				String appkey = metaData.getString(strings[10]);

				if (TextUtils.isEmpty(appkey)
						|| TextUtils.isEmpty(appKey)
						|| !appKey.equals(appkey)) {
					// The new value is assigned before it is checked, so a rejected key stays in
					// appKey.
					appKey = appkey;
					if (StringUtils.isEmpty(appkey)) {
						JLogger.fatal(strings[0], strings[8]);
						ErrorCodeReporter.report(appContext, 10001, false);
						ReportState.setErrorCode(context, 10001);
						return false;
					}
					// A 23-character key, for example, is logged, reported as 1008 and rejected.
					if (appKey.length() != 24) {
						JLogger.fatal(strings[0], new StringBuilder(
								strings[7]).append(appKey).append(strings[4])
								.toString());
						ErrorCodeReporter.report(appContext, 1008, false);
						ReportState.setErrorCode(context, 1008);
						return false;
					}
					appKey = appKey.toLowerCase(Locale.getDefault());
					JLogger.info(strings[0], new StringBuilder(
							strings[6]).append(appKey).toString());
					ReportState.setAppKey(appKey);

					String channel = metaData.getString(strings[9]);
					// An empty normalized channel is only logged; the previously stored channel is
					// left unchanged.
					String processedChannel = StringUtils.normalize(channel);
					if (StringUtils.isEmpty(processedChannel)) {
						JLogger.info(strings[0], strings[11]);
					} else {
						JLogger.info(strings[0], new StringBuilder(
								strings[12]).append(processedChannel)
								.toString());
						ReportState.setChannel(processedChannel);
					}
					return true;
				}
				return appKey.length() == 24;
			} else {
				JLogger.info(strings[0], strings[13]);
				return false;
			}
		} catch (PackageManager.NameNotFoundException e) {
			JLogger.info(strings[0], strings[1], e);
		}

		return false;
	}

	/**
	 * Returns null when the package lookup fails, and init treats that as a fatal setup failure.
	 */
	private static ApplicationInfo getAppInfo(Context ctx) {
		ApplicationInfo appInfo = null;
		try {
			appInfo = ctx.getPackageManager().getApplicationInfo(
					ctx.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			JLogger.warn(strings[0],
					strings[1], e);
		}
		return appInfo;
	}
}
