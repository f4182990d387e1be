/*
 * A Runnable bound to one TcpConnection and one host string. Both are final and fixed at
 * construction, and the native run() acts on that pair.
 */
package com.xiaomi.smack;

import a.does.not.Exists0;

import com.ali.fixHelper;

class ConnectHostRunnable implements Runnable {
	final TcpConnection connection;
	final String host;

	static {
		fixHelper.fixfunc(new int[] { 17279, 1 });
		if (android.os.Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	ConnectHostRunnable(TcpConnection connection, String host) {
		super();
		this.connection = connection;
		this.host = host;
	}

	@Override
	public native void run();
}
