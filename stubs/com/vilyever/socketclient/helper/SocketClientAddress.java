// Stand-in for the vilyever SocketClient library's address (what SocketClient.getAddress() returns):
// LiveSocketManager sets the server's IP, port and the connect timeout in milliseconds.
package com.vilyever.socketclient.helper;

public class SocketClientAddress {

    private volatile String remoteIP;
    private volatile int remotePort;
    private volatile int connectionTimeout;

    public void setRemoteIP(String ip) {
        remoteIP = ip;
    }

    public void setRemotePort(int port) {
        remotePort = port;
    }

    public void setConnectionTimeout(int millis) {
        connectionTimeout = millis;
    }

    public String getRemoteIP() {
        return remoteIP;
    }

    public int getRemotePort() {
        return remotePort;
    }

    public int getConnectionTimeout() {
        return connectionTimeout;
    }
}
