/*
 * Runs a one-thread HTTP server on the loopback interface that drops the first connection
 * unanswered and answers each later one with a fixed 200 JSON body, keeping the last request text.
 * Each test points the CLHttpClientManager singleton at it. tearDown uninits the manager, then
 * closes the socket, which ends the serving loop. The counter starts at zero for every test
 * instance, so each test's first connection also goes unanswered.
 */
package com.v3.httpclient;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.http.HttpRequest;
import app.http.HttpResult;

/**
 * The old SDK's HTTP manager: a request whose first attempt gets no answer is sent once more, and
 * the caller hears only the answer of the retry. A server on this machine stands for the cloud.
 */
@RunWith(RobolectricTestRunner.class)
public class CLHttpClientManagerTest {
    /**
     * Bound in setUp to a port the system picks, with a backlog of 50.
     */
    private ServerSocket server;
    /**
     * Counts accepted connections, the dropped one included; the retry test expects exactly two.
     */
    private final AtomicInteger hits = new AtomicInteger();
    private String base;
    /**
     * Volatile because the serving thread writes it and the test thread reads it after perform
     * returns.
     */
    private volatile String lastRequest;

    @Before
    public void setUp() throws Exception {
        server = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        Thread serving = new Thread(() -> {
            while (!server.isClosed()) {
                try (Socket s = server.accept()) {
                    // Closing the socket through try-with-resources without reading or writing is
                    // what leaves the client with no answer.
                    if (hits.incrementAndGet() == 1) {
                        continue; // the first attempt is closed without an answer
                    }
                    byte[] request = new byte[8192];
                    // Only the first read, up to 8192 bytes, is kept; Math.max below turns an
                    // end-of-stream -1 into an empty string.
                    int n = s.getInputStream().read(request);
                    lastRequest = new String(request, 0, Math.max(n, 0), StandardCharsets.UTF_8);
                    // Content-Length 10 is the byte count of {"code":0}, and Connection: close
                    // keeps the client from reusing the socket.
                    s.getOutputStream().write(("HTTP/1.1 200 OK\r\nContent-Length: 10\r\nConnection: close\r\n\r\n"
                            + "{\"code\":0}").getBytes(StandardCharsets.UTF_8));
                } catch (Exception e) {
                    // closed at tearDown
                }
            }
        });
        // A daemon thread does not keep the JVM alive if the loop is still blocked in accept.
        serving.setDaemon(true);
        serving.start();
        base = "http://127.0.0.1:" + server.getLocalPort();
        CLHttpClientManager.init(new ArrayList<>(), false);
    }

    @After
    public void tearDown() throws Exception {
        CLHttpClientManager.getInstance().uninit();
        server.close();
    }

    @Test
    public void asyncRequestWithoutAnswerIsRetriedOnce() throws Exception {
        List<HttpResult> results = new ArrayList<>();
        CLHttpClientManager.getInstance().performAsync(new HttpRequest(base, "/v1/test", "{}"), results::add);
        // The callback arrives through the main looper, so each of up to 200 rounds idles it 50 ms
        // and then sleeps, about ten seconds in all.
        for (int i = 0; i < 200 && results.isEmpty(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertEquals(1, results.size());
        assertEquals(0, results.get(0).getSdkCode());
        assertEquals(200, results.get(0).getCode());
        assertTrue(results.get(0).getMessage().contains("\"code\":0"));
        // Two hits are the dropped attempt plus the answered retry; a third would mean a second
        // retry.
        assertEquals(2, hits.get());
    }

    @Test
    public void fileUploadWithoutFormDataIsSentAsMultipart() throws Exception {
        File file = File.createTempFile("upload", ".log");
        Files.write(file.toPath(), "log line".getBytes(StandardCharsets.UTF_8));
        // No form fields are given: the empty body, three nulls, then the part name "file" and the
        // file.
        HttpResult result = CLHttpClientManager.getInstance().perform(
                new HttpRequest(base, "/v1/upload", "", null, null, null, "file", file));
        assertEquals(200, result.getCode());
        // The request text is the failure message, so a failed run shows what was sent.
        assertTrue(lastRequest, lastRequest.contains("multipart/form-data"));
    }

    @Test
    public void aParsedAnswerReachesTheFailureCallbacks() {
        List<String> heard = new ArrayList<>();
        // This first call is made before the callback is added, so its answer is not heard.
        CLHttpClientManager.getInstance().perform(new HttpRequest(base, "/v1/test", "{}")); // the domain is taken in
        CLHttpClientManager.getInstance().addOnFailureCallback((code, message) -> heard.add(code + ":" + message));
        assertEquals(200, CLHttpClientManager.getInstance().perform(new HttpRequest(base, "/v1/test", "{}")).getCode());
        // Even this 200 answer reaches the callback exactly once, with the body's code 0 and a
        // null message.
        assertEquals(List.of("0:null"), heard);
    }
}
