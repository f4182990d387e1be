/*
 * Gathers seven device fields into a string map and reports them only when they differ from the
 * last copy kept in shared preferences. reportDeviceInfo loads that copy once into the static
 * cachedInfo, compares the two with isDifferent, and sends a one-element JSONArray through
 * ReportSender. The send carries a ReportCallback that holds the new map. The package-level
 * access$ methods expose reading and replacing cachedInfo, writing a map into the preferences
 * file, and isDifferent. A registration id is kept in the same preferences file, and the static
 * block fills strings, whose entries serve as the file name, map keys and JSON keys.
 */
package cn.jiguang.report.task;

import a.does.not.Exists2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import cn.jiguang.analytics.network.NetworkChecker;
import cn.jiguang.core.config.ReportState;
import cn.jiguang.core.service.ReportSender;
import cn.jiguang.log.JLogger;
import cn.jiguang.util.AppInfo;
import cn.jiguang.util.StringUtils;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfoReporter {

	/**
	 * Has 14 entries: strings[3] names the preferences file, strings[12] is the registration id
	 * key, and indices 0, 2, 6, 7, 8, 10 and 11 are the field keys shared by the collected map,
	 * the stored copy and the sent JSON.
	 */
	private static final String[] strings;

	private static final String TAG = DeviceInfoReporter.class.getSimpleName();

	// Decodes the string table.
	static {
		// Fills the table over 13 outer passes; step 12 publishes it with break outer and builds
		// no instance.
		String[] decoded = new String[14];
		int index = 0;
		String encoded = "";
		int step = -1;
		outer: while (true) {
			char[] chars = encoded.toCharArray();
			int length = chars.length;
			int pos = 0;
			int phase;
			if (length <= 1) {
				phase = 0;
			} else {
				phase = 1;
			}
			while (true) {
				// Phase 0 transforms one character with a key chosen by position modulo five, and
				// phase 1 checks whether the buffer is done.
				if (phase == 0) {
					int keyPos = pos;
					char[] buffer = chars;
					while (true) {
						char ch = buffer[pos];
						int key;
						switch (keyPos % 5) {
						case 0:
							key = 13;
							break;
						case 1:
							key = 120;
							break;
						case 2:
							key = 11;
							break;
						case 3:
							key = 63;
							break;
						default:
							key = 2;
							break;
						}
						buffer[pos] = (char) (key ^ ch);
						pos = keyPos + 1;
						if (length != 0) {
							break;
						}
						buffer = chars;
						keyPos = pos;
						pos = length;
					}
					phase = 1;
					continue;
				}
				if (length <= pos) {
					String value = new String(chars).intern();
					switch (step) {
					case 0:
						decoded[index] = value;
						index = 2;
						encoded = "";
						step = 1;
						continue outer;
					case 1:
						decoded[index] = value;
						index = 3;
						encoded = "";
						step = 2;
						continue outer;
					case 2:
						decoded[index] = value;
						index = 4;
						encoded = "";
						step = 3;
						continue outer;
					case 3:
						decoded[index] = value;
						index = 5;
						encoded = "";
						step = 4;
						continue outer;
					case 4:
						decoded[index] = value;
						index = 6;
						encoded = "";
						step = 5;
						continue outer;
					case 5:
						decoded[index] = value;
						index = 7;
						encoded = "";
						step = 6;
						continue outer;
					case 6:
						decoded[index] = value;
						index = 8;
						encoded = "";
						step = 7;
						continue outer;
					case 7:
						decoded[index] = value;
						index = 9;
						encoded = "";
						step = 8;
						continue outer;
					case 8:
						decoded[index] = value;
						index = 10;
						encoded = "";
						step = 9;
						continue outer;
					case 9:
						decoded[index] = value;
						index = 11;
						encoded = "";
						step = 10;
						continue outer;
					case 10:
						decoded[index] = value;
						index = 12;
						encoded = "";
						step = 11;
						continue outer;
					case 11:
						decoded[index] = value;
						index = 13;
						encoded = "";
						step = 12;
						continue outer;
					case 12:
						decoded[index] = value;
						strings = decoded;
						break outer;
					default:
						decoded[index] = value;
						index = 1;
						encoded = "";
						step = 0;
						continue outer;
					}
				}
				phase = 0;
			}
		}
	}

	public DeviceInfoReporter() {
		if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
	}

	// Static accessors for the callback state.
	static Map access$4800() {
		return cachedInfo;
	}

	/**
	 * Replaces cachedInfo and returns the same map for chaining.
	 */
	static Map access$4900(Map info) {
		cachedInfo = info;
		return info;
	}

	/**
	 * Writes each entry into the preferences file, overwriting existing keys but never removing
	 * any. Keys and values must be Strings or the casts throw. A null or empty map writes nothing,
	 * and commit writes synchronously.
	 */
	static void access$5000(Context context, Map map) {
		if (map != null) {
			Set set = map.keySet();
			if (set != null && set.size() > 0) {
				SharedPreferences.Editor editor = context.getSharedPreferences(strings[3], Context.MODE_PRIVATE).edit();
				for (String key : (Set<String>) set) {
					editor.putString(key, (String) map.get(key));
				}
				editor.commit();
			}
		}
	}

	static boolean access$5100(Map current, Map old) {
		return isDifferent(current, old);
	}
	
	/**
	 * A throw inside the try skips the remaining fields, and those still null become "". For
	 * example, if getStorage throws, sdkVersion and deviceId keep their values while rom,
	 * androidVersion, device, language and timezone are all "". The seven puts below run on every
	 * call.
	 */
	public static Map<String, String> collectDeviceInfo(Context context) {
		Map<String, String> deviceInfo = new HashMap<String, String>();
		String sdkVersion = null;
		String deviceId = null;
		String androidVersion = null;
		String device = null;
		String language = null;
		String timezone = null;
		String rom = null;

		try {
			sdkVersion = AppInfo.getSdkVersion();
			deviceId = AppInfo.getDeviceId(context);

			// Storage is formatted with the pattern held in strings[13].
			DecimalFormat df = new DecimalFormat(strings[13]);
			rom = df.format(AppInfo.getStorage(context));

			androidVersion = new StringBuilder().append("").append(Build.VERSION.RELEASE).toString();
			device = Build.MODEL;
			language = context.getResources().getConfiguration().locale.toString();

			// getRawOffset excludes daylight time, and integer division truncates toward zero:
			// UTC+5:30 gives 19800000 / 3600000 = 5, and UTC-3:30 gives -3. All three branches
			// below yield the same text.
			long tz = TimeZone.getDefault().getRawOffset() / 3600000;
			if (tz > 0)
				timezone = new StringBuilder().append("").append(tz).toString();
			else if (tz < 0)
				timezone = new StringBuilder().append("").append(tz).toString();
			else
				timezone = new StringBuilder().append("").append(tz).toString();

		} catch (Exception e) {
			JLogger.error(TAG, e.getMessage());
		}

		deviceInfo.put(strings[8], StringUtils.isEmpty(sdkVersion) ? "" : sdkVersion);
		deviceInfo.put(strings[6], StringUtils.isEmpty(deviceId) ? "" : deviceId);
		deviceInfo.put(strings[11], StringUtils.isEmpty(androidVersion) ? "" : androidVersion);
		deviceInfo.put(strings[0], StringUtils.isEmpty(language) ? "" : language);
		deviceInfo.put(strings[10], StringUtils.isEmpty(timezone) ? "" : timezone);
		deviceInfo.put(strings[7], StringUtils.isEmpty(device) ? "" : device);
		deviceInfo.put(strings[2], StringUtils.isEmpty(rom) ? "" : rom);

		return deviceInfo;
	}
	
	/**
	 * 存储注册ID
	 */
	public static void saveRegistrationId(Context context, String registrationId) {
		// Uses the same preferences file as the device cache, under key strings[12], and commit
		// writes synchronously.
		SharedPreferences.Editor editor = context.getSharedPreferences(strings[3], Context.MODE_PRIVATE).edit();
		editor.putString(strings[12], registrationId);
		editor.commit();
	}
	
	/**
	 * 加载存储的注册ID
	 */
	public static String loadRegistrationId(Context context) {
		SharedPreferences preferences = context.getSharedPreferences(strings[3], Context.MODE_PRIVATE);
		// Returns null when no id has been saved.
		return preferences.getString(strings[12], null);
	}

	/**
	 * Process-wide copy of the last known device map; it is null until the first reportDeviceInfo
	 * call loads it from preferences.
	 */
	private static Map<String, String> cachedInfo = null;
	
	/**
	 * current must be non-null. Returns true when old is null, empty or unequal. On a first run
	 * with no stored values, old holds seven "" values, so it differs from any current map that
	 * has a real field.
	 */
	private static boolean isDifferent(Map<String, String> current, Map<String, String> old) {
		if (old == null || old.isEmpty() || !current.equals(old)) {
			return true;
		} else {
			return false;
		}
	}
	
	public static void reportDeviceInfo(Context context) {
		JLogger.info(TAG, strings[4]);
		if (ReportState.isReportEnabled()) {
			Map<String, String> deviceInfo = collectDeviceInfo(context);
			if (deviceInfo == null || deviceInfo.isEmpty()) {
				return;
			}

			// Loaded only once per process; a missing key becomes "" so the map has the same keys
			// and shape as collectDeviceInfo output and equals() compares like with like.
			if (cachedInfo == null) {
				Map<String, String> info = new HashMap<String, String>();
				String sdkVersion = null;
				String deviceId = null;
				String language = null;
				String androidVersion = null;
				String timezone = null;
				String device = null;
				String rom = null;
				
				SharedPreferences preferences = context.getSharedPreferences(strings[3], Context.MODE_PRIVATE);
				sdkVersion = preferences.getString(strings[8], null);
				deviceId = preferences.getString(strings[6], null);
				language = preferences.getString(strings[0], null);
				androidVersion = preferences.getString(strings[11], null);
				timezone = preferences.getString(strings[10], null);
				device = preferences.getString(strings[7], null);
				rom = preferences.getString(strings[2], null);

				info.put(strings[8], StringUtils.isEmpty(sdkVersion) ? "" : sdkVersion);
				info.put(strings[6], StringUtils.isEmpty(deviceId) ? "" : deviceId);
				info.put(strings[11], StringUtils.isEmpty(androidVersion) ? "" : androidVersion);
				info.put(strings[0], StringUtils.isEmpty(language) ? "" : language);
				info.put(strings[10], StringUtils.isEmpty(timezone) ? "" : timezone);
				info.put(strings[7], StringUtils.isEmpty(device) ? "" : device);
				info.put(strings[2], StringUtils.isEmpty(rom) ? "" : rom);
				cachedInfo = info;
			}

			// Sends only when the fields changed and the network is available; otherwise nothing
			// happens. cachedInfo and the stored copy are not updated here, and the new map is
			// handed to ReportCallback instead.
			if (isDifferent(deviceInfo, cachedInfo) && NetworkChecker.isAvailable()) {
				try {
					// Builds on the collected fields, then adds the device uid under strings[9]
					// and a fixed type value under strings[1].
					JSONObject data = new JSONObject(deviceInfo);
					data.put(strings[9], ReportState.getDeviceUid());
					data.put(strings[1], strings[5]);
					JSONArray jsonArray = new JSONArray().put(data);

					ReportSender.send(context, jsonArray, new ReportCallback(deviceInfo, context));
				} catch (JSONException e) {
					JLogger.error(TAG, e.getMessage());
				}
			}

		}
	}

}
