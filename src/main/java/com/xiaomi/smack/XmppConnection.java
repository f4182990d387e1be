/*
 * Base for a push-service XMPP connection. It owns the listener registries, status, session id,
 * counters and state history, while subclasses such as TcpConnection supply login, sending and
 * presence through the abstract methods. Class loading creates the id counter, reads the debug
 * flag and loads SmackConfiguration before any instance exists, so every constructor can draw an
 * id. Listener collections use concurrent types, so they can change while other threads read them.
 */
package com.xiaomi.smack;

import a.does.not.Exists0;

import android.util.Pair;

import com.ali.fixHelper;
import com.xiaomi.push.service.PushClientsManager;
import com.xiaomi.push.service.XMPushService;
import com.xiaomi.smack.debugger.SmackDebugger;
import com.xiaomi.smack.filter.PacketFilter;
import com.xiaomi.smack.packet.Packet;
import com.xiaomi.smack.packet.Presence;

import java.io.Reader;
import java.io.Writer;
import java.util.Collection;
import java.util.LinkedList;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class XmppConnection {
	/**
	 * Set from the smack.debugEnabled system property at class load. ConnectionConfig copies it
	 * into each new config.
	 */
	public static boolean debugEnabled;
    /**
     * Created in initStatics during class loading. Constructors draw ids from it, so it must exist
     * before the first instance.
     */
    private static AtomicInteger connectionCounter = null;
    protected int connectTimeout;
    protected Reader reader;
    /**
     * PacketWriter copies this reference when it is constructed, so a subclass must set it before
     * creating one.
     */
    protected Writer writer;
    protected int connectionCount;
    protected long connectedTime;
    private LinkedList<Pair<Integer, Long>> stateHistory;
    /**
     * A CopyOnWriteArrayList: iteration runs over a snapshot, so listeners can be added or removed
     * while others are being walked.
     */
    private final Collection<ConnectionListener> connectionListeners;
    /**
     * Keyed by the listener, so each listener has at most one entry holding its filter.
     * ConcurrentHashMap rejects null keys and values.
     */
    protected final Map<PacketListener, ListenerEntry> receiveListeners;
    protected final Map<PacketListener, ListenerEntry> sendListeners;
    protected SmackDebugger debugger;
    protected String sessionId;
    private int connectionStatus;
    protected final int connectionId;
    private long lastActiveTime;
    protected ConnectionConfig config;
    protected XMPushService pushService;

    static {
        fixHelper.fixfunc(new int[]{17980, 17981, 17982, 17983, 17984, 17985, 17986, 17987, 17988, 17989, 17990, 17991, 17992, 17993, 17994, 17995, 17996, 17997, 17998, 17999, 18000, 18001, 18002, 18003, 18004, 18005});
        XmppConnection.initStatics();
        if(android.os.Build.VERSION.SDK_INT <= 0){Exists0.class.toString();}
    }

  static void initStatics() {
		connectionCounter = new AtomicInteger(0);
        XmppConnection.debugEnabled = false;
        try {
            // Boolean.getBoolean is true only when the property exists and equals "true", ignoring
            // case. A SecurityException or any other failure leaves the false value set just
            // above.
            XmppConnection.debugEnabled = Boolean.getBoolean("smack.debugEnabled");
        }
        catch(Exception e) {
        }

        // trigger loading of the smack configuration
        SmackConfiguration.init();
    }


    public native void a(ConnectionListener listener);

     public native void a(PacketListener listener, PacketFilter filter);


     protected native void b(Packet packet);

     private native String a(int state);

    
      public native void j();

   
     public native void l();

    
      /**
       * The abstract members are the transport hooks every subclass must supply: login with client
       * info, sending one packet or an array, presence with a reason and exception, plus m() and
       * a(String, String).
       */
      public abstract void a(PushClientsManager.ClientLoginInfo loginInfo);

       public native void a(int state, int reason, Exception exception);

      public abstract void a(Packet packet);

      public abstract void m();

     public abstract void a(String first, String second);

     public abstract void a(Packet[] packets);

     public abstract void a(Presence presence, int reason, Exception exception);

   
      public native void b(ConnectionListener listener);

    
     public native void b(PacketListener listener, PacketFilter filter);

   
       public native void a(String text);

      private native void b(int state);

   
       public native void o();

     
      public native ConnectionConfig a();

     
     public native String b();

     
      public native long k();

      
      public native int e();

      
     public native int i();

      public native String c();

     
      public native String d();

       public native boolean g();

       public native boolean h();

       protected native void f();

    
       public native boolean p();

      
       public native int n();

      
      public native void q();

       public native boolean a(long time);

    protected XmppConnection(XMPushService pushService, ConnectionConfig config) {
        super();
        this.connectionCount = 0;
        this.connectedTime = -1;
        this.stateHistory = new LinkedList<>();
        this.connectionListeners = new CopyOnWriteArrayList<>();
        this.receiveListeners = new ConcurrentHashMap<>();
        this.sendListeners = new ConcurrentHashMap<>();
        this.debugger = null;
        this.sessionId = "";
        this.connectionStatus = 2;
        // getAndIncrement gives the first connection 0 and the next 1. No two instances share an
        // id, even when built on different threads.
        this.connectionId = connectionCounter.getAndIncrement();
        this.lastActiveTime = 0;
        this.config = config;
        this.pushService = pushService;
    }


    /**
     * Pairs a packet listener with the filter it was registered with. The send and receive maps
     * store one per listener, and its native a(Packet) handles a packet for that pair.
     */
    protected static class ListenerEntry {

        private PacketListener listenerKey;
        private PacketFilter filter;

        static {
            fixHelper.fixfunc(new int[]{30504, 1});
            if(android.os.Build.VERSION.SDK_INT <= 0){Exists0.class.toString();}
        }

         public ListenerEntry(PacketListener listener, PacketFilter filter) {
            super();
            this.listenerKey = listener;
            this.filter = filter;
        }

        public native void a(Packet packet);
    }
}
