// Stand-in for JCore (JPush core SDK) network manager (absent beside the cn.jiguang fragments).
package cn.jiguang.core.network;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import cn.jiguang.service.Protocol;

public final class NetworkManager {

    private static final NetworkManager INSTANCE = new NetworkManager();
    private Context context;
    private Handler session;

    public static NetworkManager getInstance() {
        return INSTANCE;
    }

    public synchronized void init(Context context) {
        this.context = context;
        if (session == null) {
            session = new Handler(Looper.getMainLooper());
        }
    }

    public void reconnect() {
        ConnectionState.handle.set(0);
    }

    public void handleRequest(Bundle bundle) {
    }

    public void handleCommand(Bundle bundle) {
    }

    public Handler getSession() {
        return session;
    }

    public void sendRequest(String target, Bundle bundle, String appKey) {
    }

    public void sendMessage(String target, Bundle bundle) {
    }

    public static void sendData(byte[] data, String target, int mode) {
        Protocol.SendData(ConnectionState.handle.get(), data, mode);
    }
}
