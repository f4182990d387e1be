// Stand-in for the vilyever SocketClient library's receive listener: gets each received line on the
// main thread. LiveSocketManager extends the simple (no-op) one and overrides onResponse.
package com.vilyever.socketclient.helper;

import com.vilyever.socketclient.SocketClient;

public interface SocketClientReceiveDelegate {

    void onResponse(SocketClient client, SocketResponsePacket responsePacket);

    /** Does nothing; subclasses override what they need. */
    class SimpleSocketClientReceiveDelegate implements SocketClientReceiveDelegate {
        @Override
        public void onResponse(SocketClient client, SocketResponsePacket responsePacket) {
        }
    }
}
