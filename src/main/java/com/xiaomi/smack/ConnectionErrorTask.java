/*
 * A push-service job that carries a TcpConnection, an int reason and an Exception. Its type goes
 * to the Job constructor, and the native a() and b() act on the stored final values.
 */
package com.xiaomi.smack;

import a.does.not.Exists0;

import com.ali.fixHelper;
import com.xiaomi.push.service.XMPushService;

class ConnectionErrorTask extends XMPushService.Job {
	final TcpConnection connection;
	final int reason;
	final Exception exception;

	static {
		fixHelper.fixfunc(new int[] { 17134, 17135 });
		if (android.os.Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	ConnectionErrorTask(TcpConnection connection, int type, int reason, Exception exception) {
		super(type);
		this.connection = connection;
		this.reason = reason;
		this.exception = exception;
	}

	@Override
	public native void a();

	@Override
	public native String b();
}
