/*
 * Socket-based XmppConnection. It adds a socket, a PacketReader and PacketWriter pair, the host
 * and port it reached, and volatile timestamps for the last read, ping and connect. The
 * constructor passes the service and config to XmppConnection and keeps its own reference to the
 * service. The connect, send, ping and error-handling methods are native.
 */
package com.xiaomi.smack;

import a.does.not.Exists0;

import com.ali.fixHelper;
import com.xiaomi.network.Fallback;
import com.xiaomi.push.service.PushClientsManager;
import com.xiaomi.push.service.XMPushService;
import com.xiaomi.smack.packet.Packet;
import com.xiaomi.smack.packet.Presence;

import java.net.Socket;

public class TcpConnection extends XmppConnection {

	static {
		fixHelper.fixfunc(new int[] { 18367, 18368, 18369, 18370, 18371, 18372, 18373, 18374,
				18375, 18376, 18377, 18378, 18379, 18380, 18381, 18382, 18383, 18384,
				18385, 18386, 18387, 18388, 18389 });

		if (android.os.Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	private int connectedPort;
	protected Socket socket;
	PacketWriter packetWriter;
	PacketReader packetReader;
	private String connectedHost;
	public Exception lastException;
	String host;
	private String lastFailedHost;
	private String connectionInfo;
	/**
	 * These timestamps are volatile so a value written on one thread is visible on another. Each
	 * starts at 0.
	 */
	private volatile long lastReadTime;
	private volatile long lastPingTime;
	private final String pingFormat;
	private volatile long lastConnectTime;
	private XMPushService service;

	public TcpConnection(XMPushService service, ConnectionConfig config) {
		super(service, config);
		this.lastException = null;
		this.host = null;
		this.lastFailedHost = null;
		this.connectionInfo = "";
		this.lastReadTime = 0;
		this.lastPingTime = 0;
		// Uses positional argument 1 as a decimal: String.format(pingFormat, 42) gives
		// "<pf><p>t:42</p></pf>".
		this.pingFormat = "<pf><p>t:%1$d</p></pf>";
		this.lastConnectTime = 0;
		this.service = service;
	}

	/**
	 * Exposes the private service field to other classes in the package. It is the same object the
	 * superclass stores as pushService.
	 */
	static XMPushService access$4800(TcpConnection connection) {
		return connection.service;
	}

	private native void x();

	private native void a(String host, int port);

	private native void y();

	private native void a(ConnectionConfig config);

	private native void a(Exception exception);

	protected native void b(Presence presence, int reason,
			Exception exception);

	private native void a(String host, long time, Exception exception);

	public native void s();

	public native void v();

	@Override
	public native void a(PushClientsManager.ClientLoginInfo loginInfo);

	@Override
	public native void a(Packet packet);

	@Override
	public native void m();

	@Override
	public native void a(String first, String second);

	public native void a(int reason, Exception exception);

	@Override
	public native void a(Packet[] packets);

	@Override
	public native void a(Presence presence, int reason, Exception exception);

	public native String r();

	public native String t();

	@Override
	public native String c();

	native Fallback c(String host);

	public native void b(String host);

	public native void w();

	public native Socket u();
}
