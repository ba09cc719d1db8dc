/*
 * Checks that calling start again on the LanBroadcaster singleton ends the running sender thread
 * and leaves a new one running. It reads the private static workerThread and udpSocket through
 * reflection. Sending goes to loopback, and the finally block stops the broadcaster and restores
 * its params so the singleton is left idle.
 */
package app.multicast;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import java.lang.reflect.Field;

/** Sending the router's details to a camera over LAN multicast addresses. */
public class LanBroadcasterTest {

    /**
     * Reads a private static field of LanBroadcaster; get(null) works only because the field is
     * static.
     */
    private static Object staticField(String name) throws Exception {
        Field field = LanBroadcaster.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(null);
    }

    @Test(timeout = 20000)
    public void startingAgainReplacesTheRunningSender() throws Exception {
        LanBroadcaster broadcaster = LanBroadcaster.getInstance();
        broadcaster.setParams("127.0.0.1", 200, 8);
        broadcaster.setRouteInfo("Home", "secret", 0);
        broadcaster.start();
        Thread first = (Thread) staticField("workerThread");
        try {
            // Waiting until the socket exists ensures the first sender is really running before it
            // is replaced.
            while (staticField("udpSocket") == null) {
                Thread.sleep(10);
            }
            // new route info, sent again
            broadcaster.setRouteInfo("Office", "secret2", 0);
            broadcaster.start();
            Thread second = (Thread) staticField("workerThread");
            // The first thread gets two seconds to end, and half a second more shows that the
            // second stays up.
            first.join(2000);
            Thread.sleep(500);

            assertFalse(first.isAlive());
            assertTrue(second.isAlive());
        } finally {
            // The thread is read again here since start may have replaced it, and both are joined
            // so no sender outlives the test.
            Thread last = (Thread) staticField("workerThread");
            broadcaster.stop();
            first.join(5000);
            if (last != null) {
                last.join(5000);
            }
            broadcaster.setParams("", 20, 8);
        }
    }
}
