/*
 * Carries the device map and context from one reportDeviceInfo send and receives its result
 * through the native a(int code) of ReportResultCallback; the static block fills the single
 * decoded string first.
 */
package cn.jiguang.report.task;

import a.does.not.Exists2;

import android.content.Context;
import android.os.Build;

import cn.jiguang.core.report.ReportResultCallback;

import com.ali.fixHelper;

import java.util.Map;

final class ReportCallback implements ReportResultCallback {
	private static String decoded = null;
	static {
		fixHelper.fixfunc(new int[] { 856, 1 });
		initStrings();
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	// Decodes the string constant.
	static void initStrings() {
		// Each character is XORed with a key that cycles every five positions, then the result is
		// interned into decoded.
		char[] chars = "".toCharArray();
		int length = chars.length;
		int pos = 0;
		if (length <= 1 || length > pos) {
			do {
				int keyPos = pos;
				char[] buffer = chars;
				while (true) {
					char ch = buffer[pos];
					int key;
					switch (keyPos % 5) {
					case 0:
						key = 126;
						break;
					case 1:
						key = 27;
						break;
					case 2:
						key = 37;
						break;
					case 3:
						key = 126;
						break;
					default:
						key = 60;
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
			} while (length > pos);
		}
		decoded = new String(chars).intern();
	}

	/**
	 * Holds the freshly collected device map that was sent, not cachedInfo.
	 */
	final Map map;

	final Context context;

	ReportCallback(Map map, Context context) {
		this.map = map;
		this.context = context;
	}

	@Override
	public final native void a(int code);
}
