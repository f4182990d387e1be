/*
 * Keeps crash records as a JSON array in a private app file and turns them into one upload. The
 * singleton, which implements Thread.UncaughtExceptionHandler, is created at class load by
 * initStrings, and that call also fills the static strings table. Every log tag, file name and
 * JSON key here is read from that table, so it must be filled before any other static method runs.
 * saveCache and readCache write and parse the file, and buildReport wraps the array with the
 * device uid, app status and device fields. dispatch checks g, then builds, sends and deletes the
 * file, and calls b afterwards.
 */
package cn.jiguang.report.task;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;

import cn.jiguang.core.config.ReportState;
import cn.jiguang.core.service.ReportSender;
import cn.jiguang.log.JLogger;
import cn.jiguang.util.AppInfo;
import cn.jiguang.util.StringUtils;

import com.ali.fixHelper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileLock;
import java.util.Map;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton whose only constructor is private and is called once, at the end of initStrings.
 */
public final class CrashReporter implements Thread.UncaughtExceptionHandler {

	/**
	 * Assigned only in the last step of initStrings, so it stays null if that step is never
	 * reached.
	 */
	private static CrashReporter instance = null;
	/**
	 * Table of 29 entries read by index: strings[1] is the log tag for every message here, and
	 * strings[3] is the name of the crash cache file.
	 */
	private static String[] strings;
	private FileLock fileLock;
	private Context context;

	private Lock lock = new ReentrantLock();

	private Thread.UncaughtExceptionHandler defaultHandler = null;

	static {
		fixHelper.fixfunc(new int[] { 802, 803, 804, 805, 806, 807, 808 });
		// Must run before anything reads strings or instance, because both are set only inside it.
		initStrings();
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	// Decodes the string table and creates the instance.
	static void initStrings() {
		// One slot for each index from 0 to 28, filled in order over 29 passes of the outer loop.
		String[] decoded = new String[29];
		int index = 0;
		String encoded = "";
		// A step of -1 marks the first pass, which the default case handles by storing slot 0 and
		// moving to index 1 and step 0.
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
				if (phase != 0) {
					if (length <= pos) {
						// Once pos reaches the end of the buffer, the transformed characters
						// become an interned string stored in the slot chosen by step.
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
							index = 14;
							encoded = "";
							step = 13;
							continue outer;
						case 13:
							decoded[index] = value;
							index = 15;
							encoded = "";
							step = 14;
							continue outer;
						case 14:
							decoded[index] = value;
							index = 16;
							encoded = "";
							step = 15;
							continue outer;
						case 15:
							decoded[index] = value;
							index = 17;
							encoded = "";
							step = 16;
							continue outer;
						case 16:
							decoded[index] = value;
							index = 18;
							encoded = "";
							step = 17;
							continue outer;
						case 17:
							decoded[index] = value;
							index = 19;
							encoded = "";
							step = 18;
							continue outer;
						case 18:
							decoded[index] = value;
							index = 20;
							encoded = "";
							step = 19;
							continue outer;
						case 19:
							decoded[index] = value;
							index = 21;
							encoded = "";
							step = 20;
							continue outer;
						case 20:
							decoded[index] = value;
							index = 22;
							encoded = "";
							step = 21;
							continue outer;
						case 21:
							decoded[index] = value;
							index = 23;
							encoded = "";
							step = 22;
							continue outer;
						case 22:
							decoded[index] = value;
							index = 24;
							encoded = "";
							step = 23;
							continue outer;
						case 23:
							decoded[index] = value;
							index = 25;
							encoded = "";
							step = 24;
							continue outer;
						case 24:
							decoded[index] = value;
							index = 26;
							encoded = "";
							step = 25;
							continue outer;
						case 25:
							decoded[index] = value;
							index = 27;
							encoded = "";
							step = 26;
							continue outer;
						case 26:
							decoded[index] = value;
							index = 28;
							encoded = "";
							step = 27;
							continue outer;
						// Step 27 fills the final slot 28, publishes the table and only then
						// builds the instance, so the constructor runs with strings already
						// filled.
						case 27:
							decoded[index] = value;
							strings = decoded;
							instance = new CrashReporter();
							return;
						default:
							decoded[index] = value;
							index = 1;
							encoded = "";
							step = 0;
							continue outer;
						}
					}
					phase = 0;
					continue;
				}
				int keyPos = pos;
				char[] buffer = chars;
				while (true) {
					char ch = buffer[pos];
					int key;
					// The key repeats with a period of five positions, so characters at positions
					// 0, 5, 10 and so on share the first key.
					switch (keyPos % 5) {
					case 0:
						key = 81;
						break;
					case 1:
						key = 80;
						break;
					case 2:
						key = 106;
						break;
					case 3:
						key = 29;
						break;
					default:
						key = 73;
						break;
					}
					// Each character is transformed in place by an XOR with the key for its
					// position.
					buffer[pos] = (char) (key ^ ch);
					pos = keyPos + 1;
					if (length != 0) {
						phase = 1;
						break;
					}
					buffer = chars;
					keyPos = pos;
					pos = length;
				}
			}
		}
	}

	/**
	 * Starts true but is overwritten in the constructor by the value from ReportState.
	 */
	public boolean enabled = true;

	public static CrashReporter getInstance() {
		return instance;
	}

	private CrashReporter() {
		this.enabled = ReportState.getSessionId();
	}

	// Static accessors for the handler state.
	static Context access$4800(CrashReporter reporter) {
		return reporter.context;
	}

	static boolean access$4900(CrashReporter reporter, Context context) {
		return reporter.g(context);
	}

	static void access$5000(CrashReporter reporter) {
		reporter.b();
	}

	public final native void a(Context context);

	public final native void b(Context context);

	public final native void c(Context context);

	@Override
	public final native void uncaughtException(Thread thread, Throwable throwable);

	private native JSONArray a(Context context, JSONArray crashArray, Throwable throwable, String message);

	/**
	 * Copies every element except the one at itemIndex into a new array; for example [a,b,c] with
	 * index 1 gives [a,c]. An out-of-range index copies everything, a null array returns null, and
	 * an element whose get throws is dropped without notice.
	 */
	private static JSONArray removeItem(JSONArray CrashArray, int itemIndex) {
		if (CrashArray == null)
			return null;

		JSONArray newArray = new JSONArray();
		for (int i = 0; i < CrashArray.length(); i++) {
			if (i == itemIndex)
				continue;
			try {
				newArray.put(CrashArray.get(i));
			} catch (JSONException e) {

			}
		}

		return newArray;
	}

	/**
	 * Only a type equal to strings[20] triggers work; the same value is written as a report field
	 * in buildReport. data is only logged. With a null context it only warns, and if
	 * ReportState.isReportEnabled is false it does nothing. Otherwise g(context) gates building
	 * and sending, and b() runs after any attempt, including one where buildReport returned null.
	 */
	public static void dispatch(Context context, String type, String data) {
		JLogger.debug(strings[1], new StringBuilder(strings[21]).append(type).append(strings[16]).append(data).toString());
		if (StringUtils.isEmpty(type)) {
			JLogger.debug(strings[1], strings[17]);
		} else if (type.equals(strings[20])) {
			CrashReporter reporter = instance;
			if (context == null) {
				JLogger.warning(strings[1], strings[15]);
			} else if (ReportState.isReportEnabled()) {
				if (reporter.g(context)) {
					JSONObject report = buildReport(context);
					if (report != null) {
						ReportSender.sendReport(context, report);
						// The file is deleted only after a non-null report was handed to the
						// sender, so a later dispatch does not resend the same records; if
						// buildReport returned null the file is left in place.
						deleteCache(context);
					}
					reporter.b();
				} else {
					JLogger.debug(strings[1], strings[18]);
				}
			}
		} else {
			JLogger.warning(strings[1], strings[19]);
		}
	}

	/**
	 * Replaces the whole file, opened with mode 0 (Context.MODE_PRIVATE), with the array's text.
	 * An empty array still writes "[]", and I/O errors are swallowed.
	 */
	private static void saveCache(Context context, JSONArray crashArray) {
		String str = crashArray.toString();
		if (str != null && str.length() > 0 && context != null) {
			try {
				FileOutputStream outputStream = context.openFileOutput(strings[3], 0);
				outputStream.write(str.getBytes());
				outputStream.flush();
				outputStream.close();
			} catch (FileNotFoundException e) {
			} catch (IOException e) {
			}
		}
	}

	/**
	 * A missing file is not an error; with a null context it only logs a warning.
	 */
	public static void deleteCache(Context context) {
		if (context == null) {
			JLogger.warning(strings[1], strings[14]);
			return;
		}

		File file = new File(context.getFilesDir(), strings[3]);
		if (file.exists()) {
			file.delete();
		}
	}

	private native boolean g(Context context);

	private native void b();

	/**
	 * Returns null when readCache finds no file, an empty file or unparsable text. A JSON error
	 * after the object is created stops the remaining puts but still returns the partly filled
	 * object. The device part is added only when its map is non-empty.
	 */
	public static JSONObject buildReport(Context context) {
		JSONObject report = null;
		JSONArray crashReport = readCache(context);
		if (crashReport == null) {
			return null;
		}

		report = new JSONObject();
		try {
			report.put(strings[24], crashReport);
			report.put(strings[26], ReportState.getDeviceUid());
			report.put(strings[23], strings[20]);
			report.put(strings[22], AppInfo.getAppStatus(context));

			// device part
			Map<String, String> deviceInfo = DeviceInfoReporter.collectDeviceInfo(context);
			JSONObject devicePart = new JSONObject(deviceInfo);

			if (devicePart.length() > 0) {
				report.put(strings[25], devicePart);
			}
		} catch (JSONException e) {
		} catch (Exception e) {
		}

		return report;
	}

	/**
	 * Needs a non-null context. Returns null when the file is missing, empty or not a valid JSON
	 * array; read and parse errors are printed, not thrown.
	 */
	private static JSONArray readCache(Context context) {
		JSONArray jsonArray = null;
		File file = new File(context.getFilesDir(), strings[3]);
		if (file.exists()) {
			FileInputStream in = null;
			try {

				in = context.openFileInput(strings[3]);
				// The file is read in 1024-byte chunks, and each chunk is turned into text with
				// the platform default charset before appending.
				byte[] buffer = new byte[1024];
				StringBuffer sb = new StringBuffer();
				int length = -1;
				while ((length = in.read(buffer)) != -1) {
					sb.append(new String(buffer, 0, length));
				}

				if (sb.toString().length() > 0) {
					jsonArray = new JSONArray(sb.toString());
				}
			} catch (Exception e) {
				e.printStackTrace();
			} finally {
				if (in != null) {
					try {
						in.close();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}
			}
		}

		return jsonArray;
	}
}
