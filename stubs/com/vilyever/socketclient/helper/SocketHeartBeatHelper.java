// Stand-in for the vilyever SocketClient library's heartbeat settings (what
// SocketClient.getHeartBeatHelper() returns): LiveSocketManager sets the line to send and the interval.
package com.vilyever.socketclient.helper;

public class SocketHeartBeatHelper {

    private volatile String sendString;
    private volatile long interval;

    public void setSendString(String string) {
        sendString = string;
    }

    public void setHeartBeatInterval(long millis) {
        interval = millis;
    }

    /** Whether a heartbeat goes out while connected: a line and a positive interval are set. */
    public boolean shouldSendHeartBeat() {
        return sendString != null && interval > 0;
    }

    public String getSendString() {
        return sendString;
    }

    public long getHeartBeatInterval() {
        return interval;
    }
}
