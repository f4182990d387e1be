/*
 * Process-wide measurement object whose state is maps from domain strings to String arrays, to
 * Address lists and to Long times, plus a measuring flag, an enabled flag and an interval; the
 * work on that state is done in native methods. One instance is built when the class loads and is
 * returned by instance(), and its public entry points are init, startMeasure, fast and
 * setDomainCnames. Address holds one IP with its timings and error text, CnamePair pairs a domain
 * with a CNAME, and Scheduler wraps an Android Handler for posting Runnables.
 */
package com.qiniu.pili.droid.report.speed;

import a.does.not.Exists0;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Handler;

import com.ali.fixHelper;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class SpeedMeasure {
    private static SpeedMeasure sInstance;

    private Context context;
    /**
     * Being final, this monitor is the same object for the instance's whole life, so every
     * synchronized block on it shares one lock.
     */
    private final Object lock = new Object();

    private Map<String, String[]> domainCnames = new HashMap<>();
    private Map<String, ArrayList<Address>> addressCache = new HashMap<>();
    private String currentIp = "";

    private Map<String, Long> lastMeasureTime = new HashMap<>();
    private boolean measuring = false;
    private boolean enabled = true;

    /**
     * Built by a field initializer that runs inside createInstance in the static block, so the
     * thread that loads this class must have a Looper or Scheduler's Handler fails and class
     * initialization fails with it.
     */
    private Scheduler scheduler = new Scheduler();
    /**
     * 60 * 60 = 3600 seconds, one hour.
     */
    private int intervalSeconds = 60 * 60;

    private final Reporter reporter;

    static {
        fixHelper.fixfunc(new int[]{13592, 13593, 13594, 13595, 13596, 13597, 13598, 13599, 13600, 13601, 13602, 13603,
                13604, 13605, 13606, 13607, 13608});
        // Runs after the fixfunc call during class initialization, so instance() returns a
        // non-null object once the class is loaded; calling createInstance again replaces it.
        createInstance();
        // Never true at runtime.
        if (Build.VERSION.SDK_INT <= 0) {
            Exists0.class.toString();
        }
    }

    static void createInstance() {
        sInstance = new SpeedMeasure();
    }

    public static SpeedMeasure instance() {
        return sInstance;
    }

    private SpeedMeasure() {
        this.reporter = new ReporterImpl();
    }

    @TargetApi(15)
    private native void measureDomains(String[] domains);

    private native String[] lookupDomainCnames(String domain);

    private native String[] collectCnames(String domain, ArrayList<Address> addresses);

    private native CnamePair[] resolveCnames(String domain, InetAddress[] addresses);

    private native ArrayList<Address> measureAddresses(String[] sortedCnames, ArrayList<Address> addresses);

    private native void sortAddresses(ArrayList<Address> addresses);

    public native Address fast(String host, int seconds);

    private native ArrayList<Address> filterAddresses(ArrayList<Address> addresses);

    public native void setDomainCnames(String domain, String[] cnames);

    @TargetApi(15)
    public native void startMeasure();

    private native boolean isNetworkAvailable();

    private native void reportDomain(String domain, CnamePair[] collectedPairs, int respTime);

    public native void init(Context context);

    @TargetApi(15)
    private native void registerNetworkReceiver();

    private native CnamePair[] resolveDomains(String[] domains);

    public static class Address {
        public final String ip;
        public final int connectTime;
        public final int sendTime;
        public final String error;
        /**
         * The only non-final field, so the domain can be reassigned after construction while the
         * IP, timings and error stay fixed.
         */
        public String domain;

        public Address(String domain, String ip, int connectTimeMs, int sendTimeMs, String error) {
            this.domain = domain;
            this.ip = ip;
            this.connectTime = connectTimeMs;
            this.sendTime = sendTimeMs;
            this.error = error;
        }

        /**
         * Puts the single total time in sendTime with connectTime 0; for example, totalTimeMs 120
         * gives connectTime 0 and sendTime 120.
         */
        public Address(String domain, String ip, int totalTimeMs) {
            this(domain, ip, 0, totalTimeMs, "");
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }
    }

    private native JSONObject buildReportJson(String domain, ArrayList<Address> addresses);

    private native String[] getStringArray(JSONObject json, String key) throws JSONException;

    static class Scheduler {
        /**
         * new Handler() binds to the current thread's Looper and throws if that thread has none.
         */
        private Handler handler = new Handler();
        /**
         * volatile, so a write on one thread is seen by reads on other threads without extra
         * locking.
         */
        private volatile boolean running = false;

        static {
            fixHelper.fixfunc(new int[]{19441, 1});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        private Scheduler() {

        }

        private native void postDelayed(int delay, Runnable task);
    }

    /**
     * Implements raw Comparable, so compareTo takes any Object, while compareWith is the typed
     * form that takes another CnamePair.
     */
    static class CnamePair implements Comparable {
        private String domain;
        private String cname;

        static {
            fixHelper.fixfunc(new int[]{19484, 19485});
            if (Build.VERSION.SDK_INT <= 0) {
                Exists0.class.toString();
            }
        }

        public CnamePair(String domain, String cname) {
            this.domain = domain;
            this.cname = cname;
        }

        public native int compareWith(CnamePair other);

        @Override
        public native int compareTo(Object o);
    }
}
