// Stand-in for the vilyever SocketClient library's received packet: one text line from the server,
// read by LiveSocketManager through getMessage().
package com.vilyever.socketclient.helper;

public class SocketResponsePacket {

    private final String message;

    public SocketResponsePacket(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
