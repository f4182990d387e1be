// Stand-in for the live-room socket server (LiveSocketManager's host and port), for runs and tests on
// this machine: TCP, one JSON message a line; a client joins the room its login names, and every
// message is relayed to the other clients of that room. The heartbeat "-1" is answered with "ping".
package standin;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class RoomServer {

    private final ServerSocket serverSocket;
    private final List<Socket> clients = new CopyOnWriteArrayList<>();
    private final Map<Socket, String> rooms = new ConcurrentHashMap<>();
    public final List<String> received = new CopyOnWriteArrayList<>();

    public RoomServer(int port) throws IOException {
        serverSocket = new ServerSocket(port, 50, InetAddress.getByName("127.0.0.1"));
    }

    private Thread accept;

    public RoomServer start() {
        accept = new Thread(() -> {
            while (!serverSocket.isClosed()) {
                try {
                    Socket socket = serverSocket.accept();
                    clients.add(socket);
                    Thread reader = new Thread(() -> serve(socket));
                    reader.setDaemon(true);
                    reader.start();
                } catch (IOException e) {
                    return;
                }
            }
        });
        accept.setDaemon(true);
        accept.start();
        return this;
    }

    public void stop() throws IOException {
        serverSocket.close();
        for (Socket socket : clients) {
            socket.close();
        }
        // the port is free only once the accept thread has left accept()
        try {
            accept.join(2000);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    public int clientCount() {
        return clients.size();
    }

    private void serve(Socket socket) {
        try (BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = in.readLine()) != null; ) {
                if (line.equals("-1")) {
                    send(socket, "ping");
                    continue;
                }
                received.add(line);
                JSONObject message;
                try {
                    message = new JSONObject(line);
                } catch (JSONException e) {
                    continue;
                }
                String room = message.optString("room_id");
                if (message.optString("type").endsWith("login")) {
                    rooms.put(socket, room);
                }
                for (Socket other : clients) {
                    if (other != socket && room.equals(rooms.get(other))) {
                        send(other, line);
                    }
                }
            }
        } catch (Exception e) {
            // the client went away
        } finally {
            clients.remove(socket);
            rooms.remove(socket);
        }
    }

    private static void send(Socket socket, String line) {
        try {
            OutputStream out = socket.getOutputStream();
            synchronized (socket) {
                out.write((line + "\n").getBytes(StandardCharsets.UTF_8));
                out.flush();
            }
        } catch (IOException e) {
            // dropped with the client
        }
    }
}
