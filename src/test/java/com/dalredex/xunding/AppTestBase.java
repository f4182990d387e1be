package com.dalredex.xunding;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import standin.BackendServer;
import standin.RoomServer;

/**
 * Runs the app under Robolectric with the stand-in servers up on the ports that the surefire
 * settings xunding.ip and xunding.live.port name.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * Shared by every test in a class, which is why tests keep apart by phone number.
     */
    protected static BackendServer backend;
    protected static RoomServer room;

    @BeforeClass
    public static void startServers() throws Exception {
        // Integer.getInteger returns null when xunding.test.httpPort is unset, and parseInt throws
        // on a missing xunding.live.port, so both properties must be set.
        backend = new BackendServer(Integer.getInteger("xunding.test.httpPort")).start();
        // The room server is handed the backend, so the backend starts first.
        room = new RoomServer(Integer.parseInt(System.getProperty("xunding.live.port"))).useBackend(backend).start();
    }

    @AfterClass
    public static void stopServers() throws Exception {
        backend.stop();
        room.stop();
    }

    /** Runs the main looper until the condition holds (network replies arrive on it). */
    protected static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Ten seconds of wall-clock time, with the condition checked every 20 ms.
        long end = System.currentTimeMillis() + 10000;
        // The condition is tested before any looper work, so a condition that already holds
        // returns at once.
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            Thread.sleep(20);
            // Replies posted to the main looper only run when it is idled here.
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
