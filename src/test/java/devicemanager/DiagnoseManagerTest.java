/*
 * Runs `DiagnoseManager` and `VIoTDiagnoseClient` against a camera faked on this machine. A UDP
 * socket answers every packet with a serial and a port. A TCP server answers each JSON command
 * with a frame: a byte 1, a 4-byte little-endian body length, then the body. Both sockets record
 * each command's name into one shared list, so tests check both what the listener heard and the
 * order of requests. The manager's session is swapped by reflection to target these sockets. The
 * last two tests call the client directly, expecting null when there is no UDP sender and when a
 * log arrives cut short.
 */
package devicemanager;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.diagnose.TcpSender;
import app.diagnose.VIoTDiagnoseClient;
import devicecontrol.DeviceListener;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DiagnoseManagerTest {
    /**
     * Sent as the body of any TCP command other than `GetFileDesc` and `GetRegisterStatus`; its
     * length is also announced in the default file description.
     */
    private static final byte[] LOG = "camera log".getBytes(StandardCharsets.UTF_8);

    /** A camera on this machine answering the diagnosis protocol. */
    private DatagramSocket udp;
    private ServerSocket tcp;
    /**
     * Synchronized because the UDP thread, the TCP thread and the test thread all touch it.
     */
    private final List<String> commands = Collections.synchronizedList(new ArrayList<>());
    /** What the camera answers to the file-description request. */
    private volatile String fileDesc = "{\"filelength\":" + LOG.length + "}";

    @Before
    public void startCamera() throws Exception {
        udp = new DatagramSocket();
        tcp = new ServerSocket(0);
        // Loops until `stopCamera` closes the socket, which makes `receive` throw and ends the
        // thread; every packet gets the same reply.
        new Thread(() -> {
            try {
                byte[] buf = new byte[1500];
                while (true) {
                    DatagramPacket p = new DatagramPacket(buf, buf.length);
                    udp.receive(p);
                    commands.add(new JSONObject(new String(p.getData(), 0, p.getLength(), StandardCharsets.UTF_8)).getString("cmd"));
                    byte[] reply = "{\"sn\":\"cam1\",\"tcpport\":20190}".getBytes(StandardCharsets.UTF_8);
                    udp.send(new DatagramPacket(reply, reply.length, p.getSocketAddress()));
                }
            } catch (Exception ignored) {
            }
        }).start();
        new Thread(() -> {
            // Only one connection is accepted, so every TCP command in a test must come over the
            // same socket.
            try (Socket s = tcp.accept()) {
                InputStream in = s.getInputStream();
                OutputStream out = s.getOutputStream();
                byte[] buf = new byte[1500];
                int n;
                // Each read is taken as exactly one JSON command, and the loop ends when the
                // client closes (read returns -1).
                while ((n = in.read(buf)) > 0) {
                    String cmd = new JSONObject(new String(buf, 0, n, StandardCharsets.UTF_8)).getString("cmd");
                    commands.add(cmd);
                    // `GetFileDesc` gets the current `fileDesc`, `GetRegisterStatus` gets a status
                    // of 1, and anything else gets `LOG`.
                    byte[] body = "GetFileDesc".equals(cmd) ? fileDesc.getBytes(StandardCharsets.UTF_8)
                            : "GetRegisterStatus".equals(cmd) ? "{\"status\":1}".getBytes(StandardCharsets.UTF_8) : LOG;
                    int len = body.length;
                    // Header example: `LOG` is 10 bytes, so the header is {1, 10, 0, 0, 0}.
                    out.write(new byte[]{1, (byte) len, (byte) (len >> 8), (byte) (len >> 16), (byte) (len >> 24)});
                    out.write(body);
                    out.flush();
                }
            } catch (Exception ignored) {
            }
        }).start();
    }

    @After
    public void stopCamera() throws Exception {
        // Closing both sockets unblocks `receive` and `accept`, ending the server threads.
        udp.close();
        tcp.close();
    }

    @Test
    public void diagnosisReadsTheCameraLogStepByStep() throws Exception {
        List<Object[]> messages = new ArrayList<>();
        List<Integer> failures = new ArrayList<>();
        diagnose(messages, failures);

        assertEquals(Collections.emptyList(), failures);
        // Four messages are expected in order: search result, file description, register status
        // and file data. Each array holds code, message text and data.
        assertEquals(4, messages.size());
        assertEquals(1, messages.get(0)[0]);
        assertEquals("cam1", new JSONObject((String) messages.get(0)[1]).getString("sn"));
        assertEquals(LOG.length, new JSONObject((String) messages.get(1)[1]).getInt("filelength"));
        assertEquals("{\"status\":1}", messages.get(2)[1]);
        assertArrayEquals(LOG, (byte[]) messages.get(3)[2]);
        // The search goes over UDP, then the three reads share the one TCP connection.
        assertEquals(List.of("SearchDevice", "GetFileDesc", "GetRegisterStatus", "GetFileData"), commands);
    }

    @Test
    public void aFileDescriptionThatIsNotJsonFailsTheDiagnosis() throws Exception {
        // A description that is not JSON must fail with 50002 after the search message, and no
        // further command is sent.
        fileDesc = "camera busy";
        List<Object[]> messages = new ArrayList<>();
        List<Integer> failures = new ArrayList<>();
        diagnose(messages, failures);

        assertEquals(List.of(50002), failures);
        assertEquals(1, messages.size());
        assertEquals(List.of("SearchDevice", "GetFileDesc"), commands);
    }

    /** Runs the diagnosis against the camera on this machine until it ends, collecting what the listener is told. */
    private void diagnose(List<Object[]> messages, List<Integer> failures) throws Exception {
        DiagnoseManager manager = new DiagnoseManager();
        manager.setDeviceDiagnoseListener(new DeviceListener() {
            @Override
            public void onMessage(int code, String message, Object data) {
                messages.add(new Object[]{code, message, data});
            }

            @Override
            public void onFailed(int code, String message) {
                failures.add(code);
            }
        });
        // the camera answers on this machine: the search goes to loopback, not the LAN broadcast address
        java.lang.reflect.Field session = DiagnoseManager.class.getDeclaredField("session");
        session.setAccessible(true);
        session.set(manager, new VIoTDiagnoseClient(new app.diagnose.UdpSender("127.0.0.1", udp.getLocalPort()),
                new TcpSender("", tcp.getLocalPort())));
        manager.start();
        // Waits up to 200 × 50 ms, stopping once four messages or any failure arrive. Each round
        // idles the main Looper so callbacks posted to it are delivered.
        for (int i = 0; i < 200 && messages.size() < 4 && failures.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        manager.destroy();
    }

    @Test
    public void clientWithoutADeviceAddressFindsNothing() {
        // With no UDP sender there is nowhere to search, so `searchDevice` must return null.
        VIoTDiagnoseClient client = new VIoTDiagnoseClient(null, new TcpSender("", DiagnoseManager.PORT_TCP));
        assertNull(client.searchDevice());
        client.stop();
    }

    @Test
    public void aLogCutShortByTheCameraIsNotTakenAsTheLog() throws Exception {
        try (ServerSocket camera = new ServerSocket(0)) {
            new Thread(() -> {
                try (Socket s = camera.accept()) {
                    s.getInputStream().read(new byte[1500]);
                    // the header announces the whole log, then the connection closes after 3 bytes
                    s.getOutputStream().write(new byte[]{1, (byte) LOG.length, 0, 0, 0});
                    // Only 3 of the announced bytes follow before try-with-resources closes the
                    // connection.
                    s.getOutputStream().write(LOG, 0, 3);
                } catch (Exception ignored) {
                }
            }).start();
            VIoTDiagnoseClient client = new VIoTDiagnoseClient(null, new TcpSender("127.0.0.1", camera.getLocalPort()));
            // The partial bytes must not be returned as the log.
            assertNull(client.getFileData());
            client.stop();
        }
    }
}
