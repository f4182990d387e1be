/*
 * Sends packets for a TcpConnection through the Writer that connection holds.
 */
package com.xiaomi.smack;

import a.does.not.Exists0;

import com.ali.fixHelper;
import com.xiaomi.smack.packet.Packet;

import java.io.Writer;

class PacketWriter {
	private Writer writer;
	private TcpConnection connection;

	static {
		fixHelper.fixfunc(new int[] { 18342, 18343, 18344, 18345, 18346, 18347 });
		if (android.os.Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	protected PacketWriter(TcpConnection connection) {
		super();
		this.connection = connection;
		// Copies the writer reference once. So connection.writer must be set before this
		// constructor runs, and a later replacement on the connection is not seen here.
		this.writer = connection.writer;
	}

	native void a();

	private native void b(Packet packet);

	native void c();

	public native void b();

	 public native void a(Packet packet);


	public native void d();
}
