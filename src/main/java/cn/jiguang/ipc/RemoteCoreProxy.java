/*
 * The client-side RemoteCore that RemoteCoreStub.asInterface creates when a binder has no local
 * implementation in this process. Each interface method, including asBinder, is native, so how
 * calls cross the binder is not written in Java here. The static initializer first passes twelve
 * ids to fixHelper.fixfunc and then decodes the descriptor through __clinit__.
 */
package cn.jiguang.ipc;

import a.does.not.Exists2;

import android.os.Build;
import android.os.IBinder;

import com.ali.fixHelper;

final class RemoteCoreProxy implements RemoteCore {
	/**
	 * The binder is given once at construction and kept for the proxy's lifetime.
	 */
	private IBinder remote;
	private static String descriptor = null;

	static {
		fixHelper.fixfunc(new int[]{8485, 8486, 8487, 8488, 8489, 8490, 8491, 8492, 8493, 8494, 8495, 8496});
		__clinit__();
		if (Build.VERSION.SDK_INT <= 0) {
			Exists2.class.toString();
		}
	}

	/**
	 * No null check is made here; asInterface already returns null for a null binder before it
	 * reaches this constructor.
	 */
	RemoteCoreProxy(IBinder remote) {
		this.remote = remote;
	}

	// XOR-decodes the interface descriptor
	static void __clinit__() {
		char[] chars = "".toCharArray();
		int length = chars.length;
		int index = 0;
		do {
			int key;
			// Same five-step key cycle as the other decoders, with these keys: index 3 takes 98,
			// index 8 takes 98 again.
			switch (index % 5) {
			case 0:
				key = 112;
				break;
			case 1:
				key = 21;
				break;
			case 2:
				key = 66;
				break;
			case 3:
				key = 98;
				break;
			default:
				key = 18;
				break;
			}
			chars[index] = (char) (key ^ chars[index]);
			index++;
		} while (length > index);
		descriptor = new String(chars).intern();
	}

	@Override
	public final native IBinder asBinder();

	@Override
	public final native boolean getBoolean(String key, boolean defaultValue);

	@Override
	public final native void putBoolean(String key, boolean value);

	@Override
	public final native int getInt(String key, int defaultValue);

	@Override
	public final native void putInt(String key, int value);

	@Override
	public final native long getLong(String key, long defaultValue);

	@Override
	public final native void putLong(String key, long value);

	@Override
	public final native String getString(String key, String defaultValue);

	@Override
	public final native void putString(String key, String value);

	@Override
	public final native IBinder getServiceBinder(String werk, String action);

	@Override
	public final native boolean isReady();

	@Override
	public final native void sendMixed(int i, long l, boolean bool, float f,
			double d, String s);

}
