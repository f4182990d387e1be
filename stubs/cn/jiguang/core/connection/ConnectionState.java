// Stand-in for JCore (JPush core SDK) connection state (absent beside the cn.jiguang fragments).
package cn.jiguang.core.connection;

public enum ConnectionState {
    CONNECTED, DISCONNECTED
}
