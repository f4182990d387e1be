/*
 * A push-service job holding a TcpConnection and a delay, with its job type passed to
 * XMPushService.Job. Its native a() and b() read these final fields.
 */
package com.xiaomi.smack;

import a.does.not.Exists0;

import com.ali.fixHelper;
import com.xiaomi.push.service.XMPushService;

class ReconnectTask extends XMPushService.Job {
	final TcpConnection connection;
	final long delay;

	static {
		fixHelper.fixfunc(new int[] { 17161, 17162 });
		if (android.os.Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	ReconnectTask(TcpConnection connection, int type, long delay) {
		super(type);
		this.connection = connection;
		this.delay = delay;
	}

	@Override
	public native void a();

	@Override
	public native String b();
}
