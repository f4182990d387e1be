// Stand-in for the live-room socket server (LiveSocketManager's host and port), for runs and tests on
// this machine: TCP, one JSON message a line; a client joins the room its login names. Entries, exits
// and chat go to everyone in the room with the room's head count and the sender's name; a gift or a red
// packet is paid from the sender's balance on the backend (useBackend; WalletEndpoints) and shown to the room, or refused
// with a warning; the server holds each red packet and hands out its shares to those who grab it;
// other messages are relayed to the other clients of that room. The heartbeat "-1" is answered with "ping".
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
    private BackendServer backend;

    /** The backend whose accounts pay for gifts and red packets. */
    public RoomServer useBackend(BackendServer backend) {
        this.backend = backend;
        return this;
    }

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
                String type = message.optString("type");
                if (type.endsWith("login")) {
                    rooms.put(socket, room);
                }
                if (type.equals("login") || type.equals("out")) {
                    JSONObject entry = new JSONObject().put("type", type).put("user_name", message.optString("user_name"))
                            .put("room_num", count(room) - (type.equals("out") && room.equals(rooms.get(socket)) ? 1 : 0));
                    toRoom(room, null, entry.toString());
                    if (type.equals("out")) {
                        rooms.remove(socket);
                    }
                } else if (type.equals("say")) {
                    toRoom(room, null, new JSONObject().put("type", "say").put("from_client_id", message.optString("uid"))
                            .put("from_client_name", message.optString("user_name")).put("content", message.optString("content"))
                            .put("time", new java.text.SimpleDateFormat("HH:mm").format(new java.util.Date())).toString());
                } else if (type.equals("reward")) {
                    reward(socket, room, message);
                } else if (type.equals("send_red_packet") || type.equals("rob_red_packet")) {
                    packet(socket, room, message);
                } else {
                    if (type.equals("anchor_out")) {
                        rooms.remove(socket);
                        if (backend != null) {
                            LiveEndpoints.of(backend).endLive(room);
                        }
                    }
                    toRoom(room, socket, line);
                }
            }
        } catch (Exception e) {
            // the client went away
        } finally {
            clients.remove(socket);
            rooms.remove(socket);
        }
    }

    private int count(String room) {
        int n = 0;
        for (String r : rooms.values()) {
            if (r.equals(room)) {
                n++;
            }
        }
        return n;
    }

    /** To every client in the room but the one named (null: to all). */
    private void toRoom(String room, Socket except, String line) {
        for (Socket other : clients) {
            if (other != except && room.equals(rooms.get(other))) {
                send(other, line);
            }
        }
    }

    private void reward(Socket socket, String room, JSONObject m) throws JSONException {
        BackendServer.User user = backend == null ? null : backend.userByToken(m.optString("token"));
        if (user == null) {
            send(socket, new JSONObject().put("type", "warn").put("msg", "请先登录").toString());
            return;
        }
        LiveEndpoints live = LiveEndpoints.of(backend);
        java.math.BigDecimal left;
        try {
            left = live.reward(user, m.optString("reward_code"), room);
        } catch (IllegalStateException e) {
            send(socket, new JSONObject().put("type", "warn").put("msg", e.getMessage()).toString());
            return;
        }
        send(socket, new JSONObject().put("type", "money").put("money", left.doubleValue()).toString());
        toRoom(room, null, new JSONObject().put("type", "gift").put("gift_img", m.optString("url"))
                .put("gift_name", m.optString("name")).put("reward_code", m.optInt("reward_code"))
                .put("reward_name", m.optString("user_name")).put("user_head", m.optString("user_head_img")).toString());
    }

    private void packet(Socket socket, String room, JSONObject m) throws JSONException {
        BackendServer.User user = backend == null ? null : backend.userByToken(m.optString("token"));
        if (user == null) {
            send(socket, new JSONObject().put("type", "warn").put("msg", "请先登录").toString());
            return;
        }
        LiveEndpoints live = LiveEndpoints.of(backend);
        if (m.optString("type").equals("rob_red_packet")) {
            java.math.BigDecimal share = live.robPacket(user, m.optString("red_id"));
            send(socket, new JSONObject().put("type", "rob_red_packet").put("red_money", share.doubleValue()).toString());
            send(socket, new JSONObject().put("type", "money").put("money", WalletEndpoints.of(backend).balance(user.uid).doubleValue()).toString());
            return;
        }
        String[] sent;
        try {
            sent = live.sendPacket(user, m.optString("red_code"), room);
        } catch (IllegalStateException e) {
            send(socket, new JSONObject().put("type", "warn").put("msg", e.getMessage()).toString());
            return;
        }
        send(socket, new JSONObject().put("type", "money").put("money", Double.parseDouble(sent[1])).toString());
        toRoom(room, null, new JSONObject().put("type", "red_packet").put("red_id", sent[0]).toString());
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
