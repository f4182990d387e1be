/*
 * Reads packets for a TcpConnection, holding an XmlPullParser, a reader thread and a done flag.
 * The constructor stores the connection before calling a(), so a() can rely on it.
 */
package com.xiaomi.smack;

import a.does.not.Exists0;

import com.ali.fixHelper;
import com.xiaomi.smack.packet.Packet;

import org.xmlpull.v1.XmlPullParser;

class PacketReader {
	private Thread readerThread;
	private boolean done;
	private XmlPullParser parser;
	private TcpConnection connection;

	static {
		fixHelper.fixfunc(new int[] { 18281, 18282, 18283, 18284, 18285, 18286, 18287, 18288 });
		if (android.os.Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	protected PacketReader(TcpConnection connection) {
		super();
		this.connection = connection;
		this.a();
	}

	/**
	 * Lets other classes in the package invoke the private f(). It adds no behaviour of its own.
	 */
	static void access$4800(PacketReader reader) {
		reader.f();
	}

	private native void a(Packet packet);

	private native void e();

	private native void f();

	native void d();

	protected native void a();

	native void a(int reason, Exception exception);

	public native void b();

	public native void c();
}
