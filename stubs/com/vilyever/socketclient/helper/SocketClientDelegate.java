// Stand-in for the vilyever SocketClient library (not served): told on the main thread when the client
// connects, drops (or fails to connect) and receives a line. LiveSocketManager registers one.
package com.vilyever.socketclient.helper;

import com.vilyever.socketclient.SocketClient;

public interface SocketClientDelegate {

    void onConnected(SocketClient client);

    void onDisconnected(SocketClient client);

    void onResponse(SocketClient client, SocketResponsePacket responsePacket);
}
