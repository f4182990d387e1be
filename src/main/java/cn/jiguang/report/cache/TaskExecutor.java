/*
 * Provides one shared task runner, created as soon as the class loads. It owns a single-thread
 * executor, a single-thread scheduler, weak references to scheduled futures and a timeout of 5
 * seconds, while the native methods a and b do the actual work. The static shutdownExecutor stops
 * any given ExecutorService in stages: an orderly shutdown, a 100 ms wait, a forced shutdownNow
 * and a second 100 ms wait.
 */
package cn.jiguang.report.cache;

import a.does.not.Exists2;

import android.os.Build;

import cn.jiguang.log.JLogger;

import com.ali.fixHelper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class TaskExecutor {
    private static TaskExecutor instance;
    private static String S[] = null;
    /**
     * Weak references let the list record scheduled futures without keeping finished ones in
     * memory.
     */
    private ArrayList<WeakReference<ScheduledFuture<?>>> scheduledFutures = new ArrayList();
    private ExecutorService executor = Executors.newSingleThreadExecutor();
    private ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();
    private long timeoutSeconds = 5L;

    static {
        fixHelper.fixfunc(new int[]{2955, 2956});
        initStatics();
        if (Build.VERSION.SDK_INT <= 0) {
            Exists2.class.toString();
        }
    }

    private TaskExecutor() {
    }

    static void initStatics() {
        S = new String[]{decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode(""), decode("")};
        // The instance is built during class loading, so getInstance never creates one and returns
        // this object from then on.
        instance = new TaskExecutor();
    }

    // XOR-decodes an obfuscated string constant
    private static String decode(String value) {
        char[] chars = value.toCharArray();
        int index = 0;
        do {
            int key;
            switch (index % 5) {
                case 0:
                    key = 80;
                    break;
                case 1:
                    key = 125;
                    break;
                case 2:
                    key = 126;
                    break;
                case 3:
                    key = 7;
                    break;
                default:
                    key = 96;
                    break;
            }
            chars[index] = (char) (key ^ chars[index]);
            index++;
        } while (index < chars.length);
        return new String(chars).intern();
    }

    public static TaskExecutor getInstance() {
        return instance;
    }

    public final native void a(Runnable runnable);

    public final native void b();

    public static void shutdownExecutor(ExecutorService iexecutor) {
        JLogger.verbose(S[0], S[7]);
        // A null executor is only logged.
        if (iexecutor == null) {
            JLogger.notice(S[0], S[4]);
        } else {
            try {
                iexecutor.shutdown();
                long TERMINATION_WAITING_MS = 100L;
                // An orderly shutdown lets queued tasks finish; shutdownNow runs only if they are
                // not done within 100 ms.
                if (!iexecutor.awaitTermination(TERMINATION_WAITING_MS, TimeUnit.MILLISECONDS)) {
                    iexecutor.shutdownNow();
                    // After the forced stop the code waits a further 100 ms and, if tasks are
                    // still running, only logs and returns.
                    if (!iexecutor.awaitTermination(TERMINATION_WAITING_MS, TimeUnit.MILLISECONDS)) {
                        JLogger.verbose(S[0], S[3]);
                    }
                }
            } catch (InterruptedException ex) {
                iexecutor.shutdownNow();
                JLogger.verbose(S[0], S[5]);
                // The interrupt flag is set again after the forced shutdown, so callers further up
                // still see the interruption.
                Thread.currentThread().interrupt();
            }

            JLogger.verbose(S[0], S[6]);
        }
    }
}
