/*
 * Holds the connection settings: host, port, service name, token, host filter and flags. At
 * construction the host comes from getDefaultHost, which returns customHost when that is set, and
 * the port can be overridden per host by a map.
 */
package com.xiaomi.smack;

import a.does.not.Exists0;

import com.ali.fixHelper;

import java.util.Map;

public class ConnectionConfig implements Cloneable {
	public static String testHost;
	/**
	 * When non-null, getDefaultHost returns this instead of the built-in host. It is set to null
	 * at class load.
	 */
	public static String customHost;
	private boolean debuggerEnabled;
	private String host;
	private String serviceName;
	private String token;
	private int port;
	private boolean reconnectionAllowed;
	private HostFilter hostFilter;

	static {
		fixHelper.fixfunc(new int[] { 17953, 17954, 17955, 17956, 17957, 17958, 17959, 17960, 17961, 17962, 17963 });

		ConnectionConfig.initStatics();
		if (android.os.Build.VERSION.SDK_INT <= 0) {
			Exists0.class.toString();
		}
	}

	static void initStatics() {
		ConnectionConfig.testHost = "wcc-ml-test10.bj";
		customHost = null;
	}

	public ConnectionConfig(Map<String, Integer> hosts, int port, String host, HostFilter hostFilter) {
		super();
		// Reading this static field loads XmppConnection, whose static setup fills debugEnabled
		// before it is copied here.
		this.debuggerEnabled = XmppConnection.debugEnabled;
		this.reconnectionAllowed = true;
		this.a(hosts, port, host, hostFilter);
	}

	private void a(Map<String, Integer> hosts, int port, String host, HostFilter hostFilter) {
		// 连接到默认主机；主机表里有它的端口时用那个端口
		this.host = getDefaultHost();
		// Example: hosts maps the default host to 5222 and port is 80, so the port becomes 5222. A
		// null map or a missing key gives 80.
		Integer hostPort = hosts == null ? null : hosts.get(this.host);
		this.port = hostPort != null ? hostPort : port;
		// The third constructor argument is stored as serviceName, so c() still returns the
		// default host.
		this.serviceName = host;
		this.hostFilter = hostFilter;
	}

	public native byte[] a();

	/**
	 * Read at each call, so changing customHost affects configs built afterwards but not the host
	 * already stored in existing ones.
	 */
	public static final String getDefaultHost() {
		String host;
		if (ConnectionConfig.customHost != null) {
			host = ConnectionConfig.customHost;
		} else {
			host = "app.chat.xiaomi.net";
		}

		return host;
	}

	public String c() {
		return host;
	}

	public int e() {
		return port;
	}

	public String d() {
		return serviceName;
	}

	public native String f();

	public native boolean g();

	public native void a(boolean value);

	public native void a(String value);

	public native void b(String value);

	public native void c(String value);
}
