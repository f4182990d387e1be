/*
 * Provides the ServiceConnection that JCoreManager passes to bindService when it binds
 * PushService. Both connection callbacks are native, so what happens on connect and disconnect is
 * not defined in Java here. The static initializer first hands two ids to fixHelper.fixfunc and
 * then fills the strings table through __clinit__.
 */
package cn.jiguang.core;

import a.does.not.Exists2;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;

import com.ali.fixHelper;

final class CoreServiceConnection implements ServiceConnection {
	private static String[] strings = null;

	static {
		fixHelper.fixfunc(new int[]{5516, 5517});
		__clinit__();
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	// XOR-decodes the string table
	static void __clinit__() {
		String[] decoded = new String[4];
		for (int slot = 0; slot < decoded.length; slot++) {
			char[] chars = "".toCharArray();
			int length = chars.length;
			int index = 0;
			do {
				int key;
				// The key repeats every five characters, so index 7 takes key 76 (7 % 5 = 2) and
				// index 5 takes 110 again.
				switch (index % 5) {
				case 0:
					key = 110;
					break;
				case 1:
					key = 52;
					break;
				case 2:
					key = 76;
					break;
				case 3:
					key = 92;
					break;
				default:
					key = 88;
					break;
				}
				chars[index] = (char) (key ^ chars[index]);
				index++;
			} while (length > index);
			decoded[slot] = new String(chars).intern();
		}
		strings = decoded;
	}

	@Override
	public final native void onServiceConnected(ComponentName name, IBinder service);

	@Override
	public final native void onServiceDisconnected(ComponentName name);
	
}
