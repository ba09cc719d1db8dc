package com.bradevio.network.detect;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The relay check a stream session runs: telnet to an open port reads as reachable, to a closed one
 * as not, and a queued task's result reaches the upload callback.
 */
@RunWith(RobolectricTestRunner.class)
public class NHENetDetectManagerTest {

    @Test
    public void telnetTellsOpenFromClosedPorts() throws Exception {
        HttpServer open = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        open.start();
        int port = open.getAddress().getPort();
        NHENetDetectManager manager = NHENetDetectManager.getInstance();
        try {
            assertTrue(manager.executeCommandTaskAsync(NHENetDetectManager.TYPE_TELNET,
                    "telnet 127.0.0.1 " + port, 2000L, "t1").isConnected());
        } finally {
            open.stop(0);
        }
        CountDownLatch done = new CountDownLatch(1);
        AtomicReference<Boolean> reached = new AtomicReference<>();
        // the first task's own upload may still come after its answer: only the queued one counts
        manager.setCommandResultUploadCallback((task, ping, ack) -> {
            if ("t2".equals(task.getTraceId())) {
                reached.set(ping);
                done.countDown();
            }
        });
        manager.addCommandTask(NHENetDetectManager.TYPE_TELNET, "telnet 127.0.0.1 " + port, 2000L, "t2");
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertFalse(reached.get());
        manager.setCommandResultUploadCallback(null);
    }

    @Test
    public void telnetToANonNumericPortEndsInAFailureLine() {
        NHENetDetectManager.ExecuteCommandTaskRunnable run = NHENetDetectManager.getInstance()
                .executeCommandTaskAsync(NHENetDetectManager.TYPE_TELNET, "telnet 127.0.0.1 http", 2000L, "t3");
        assertFalse(run.isConnected());
        assertTrue(run.getResult(), run.getResult().contains("telnet failure : [For input string: \"http\"]"));
    }
}
