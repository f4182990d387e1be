// Stand-in for the vilyever SocketClient library (not served), as LiveSocketManager uses it: a real TCP
// client. Messages are text lines ending in '\n' both ways; connecting and reading run on a background
// thread, and every delegate is called on the main looper. A failed connect reports onDisconnected;
// while connected the heartbeat string is sent every interval; sendString while not connected drops.
package com.vilyever.socketclient;

import android.os.Handler;
import android.os.Looper;

import com.vilyever.socketclient.helper.SocketClientDelegate;
import com.vilyever.socketclient.helper.SocketClientReceiveDelegate;
import com.vilyever.socketclient.helper.SocketClientAddress;
import com.vilyever.socketclient.helper.SocketHeartBeatHelper;
import com.vilyever.socketclient.helper.SocketResponsePacket;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.nio.charset.Charset;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Each connection belongs to one reader thread. That thread connects, schedules the heartbeat on
 * the single writer thread, and then posts each received line to the receive delegates before the
 * other delegates. When reading ends or fails, it cancels the heartbeat, clears the state and
 * reports the disconnect. While socket is set, connect does nothing. Disconnect and a failed write
 * only close the socket, which ends the reader's loop, so cleanup happens in one place. All
 * writes, heartbeats included, run in order on the writer thread.
 */
public class SocketClient {

    private final SocketClientAddress address = new SocketClientAddress();
    private final SocketHeartBeatHelper heartBeatHelper = new SocketHeartBeatHelper();
    private final CopyOnWriteArrayList<SocketClientDelegate> delegates = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<SocketClientReceiveDelegate> receiveDelegates = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ScheduledExecutorService writer = Executors.newSingleThreadScheduledExecutor(r -> daemon(r, "writer"));
    private volatile String charsetName = "UTF-8";
    private Socket socket;          // the socket being connected or connected; null when disconnected
    private boolean connected;
    private ScheduledFuture<?> heartBeat;

    public SocketClientAddress getAddress() {
        return address;
    }

    public SocketHeartBeatHelper getHeartBeatHelper() {
        return heartBeatHelper;
    }

    public void setCharsetName(String name) {
        charsetName = name;
    }

    public void registerSocketClientDelegate(SocketClientDelegate delegate) {
        delegates.addIfAbsent(delegate);
    }

    public void registerSocketClientReceiveDelegate(SocketClientReceiveDelegate delegate) {
        receiveDelegates.addIfAbsent(delegate);
    }

    /** Starts connecting, unless already connecting or connected. */
    public synchronized void connect() {
        if (socket != null) {
            return;
        }
        final Socket s = new Socket();
        socket = s;
        daemon(() -> run(s), "reader").start();
    }

    public void sendString(final String message) {
        final Socket s;
        synchronized (this) {
            if (!connected || message == null) {
                return;
            }
            s = socket;
        }
        writer.execute(() -> write(s, message));
    }

    /** Closes the connection; the delegates hear onDisconnected. */
    public synchronized void disconnect() {
        if (socket != null) {
            closeQuietly(socket);
        }
    }

    private void run(final Socket s) {
        try {
            s.connect(new InetSocketAddress(address.getRemoteIP(), address.getRemotePort()), address.getConnectionTimeout());
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), Charset.forName(charsetName)));
            synchronized (this) {
                connected = true;
                final String beat = heartBeatHelper.getSendString();
                final long every = heartBeatHelper.getHeartBeatInterval();
                if (heartBeatHelper.shouldSendHeartBeat()) {
                    heartBeat = writer.scheduleAtFixedRate(() -> write(s, beat), every, every, TimeUnit.MILLISECONDS);
                }
            }
            mainHandler.post(() -> {
                for (SocketClientDelegate d : delegates) {
                    d.onConnected(this);
                }
            });
            String line;
            while ((line = in.readLine()) != null) {
                final SocketResponsePacket packet = new SocketResponsePacket(line);
                mainHandler.post(() -> {
                    for (SocketClientReceiveDelegate d : receiveDelegates) {
                        d.onResponse(this, packet);
                    }
                    for (SocketClientDelegate d : delegates) {
                        d.onResponse(this, packet);
                    }
                });
            }
        } catch (IOException | RuntimeException e) {
            // refused, timed out, closed or dropped: reported as a disconnect
        }
        synchronized (this) {
            if (heartBeat != null) {
                heartBeat.cancel(false);
                heartBeat = null;
            }
            connected = false;
            socket = null;
        }
        closeQuietly(s);
        mainHandler.post(() -> {
            for (SocketClientDelegate d : delegates) {
                d.onDisconnected(this);
            }
        });
    }

    private void write(Socket s, String message) {
        try {
            OutputStream out = s.getOutputStream();
            out.write((message + "\n").getBytes(Charset.forName(charsetName)));
            out.flush();
        } catch (IOException e) {
            closeQuietly(s); // the reader then ends and reports the disconnect
        }
    }

    private static Thread daemon(Runnable r, String name) {
        Thread t = new Thread(r, "SocketClient-" + name);
        t.setDaemon(true);
        return t;
    }

    private static void closeQuietly(Socket s) {
        try {
            s.close();
        } catch (IOException ignored) {
        }
    }
}
