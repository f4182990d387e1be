/*
 * A Binder interface offering typed get/put calls with defaults, a service binder lookup, a
 * readiness check and one mixed-argument call. JCoreManager keeps an instance in remoteService.
 */
package cn.jiguang.ipc;

import android.os.IBinder;
import android.os.IInterface;

public interface RemoteCore extends IInterface {

	boolean getBoolean(String key, boolean defaultValue);

	void putBoolean(String key, boolean value);

	int getInt(String key, int defaultValue);

	void putInt(String key, int value);

	long getLong(String key, long defaultValue);

	void putLong(String key, long value);

	String getString(String key, String defaultValue);

	void putString(String key, String value);

	IBinder getServiceBinder(String werk, String action);

	boolean isReady();

	void sendMixed(int i, long l, boolean bool, 
			float f, double d, String s);
}
