/*
 * Drives `ApLogManager`'s AP log search against a camera faked by a loopback UDP socket. The
 * socket answers a single search packet with JSON holding a TCP port and a register error code.
 * Every code the manager's listener receives, through either `onMessage` or `onFailed`, goes into
 * one list. Per the tests, a nonzero register error yields code 1 first, and a zero error yields
 * no codes at all.
 */
package devicemanager;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import devicecontrol.DeviceListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ApLogManagerTest {

    /** A camera that answers the AP log search with the given register error code and nothing else. */
    private List<Integer> search(int regerrcode) throws Exception {
        List<Integer> codes = new ArrayList<>();
        // Try-with-resources closes the camera socket even if the answer thread is still waiting,
        // which makes its `receive` throw and ends the thread.
        try (DatagramSocket camera = new DatagramSocket()) {
            Thread answer = new Thread(() -> {
                try {
                    DatagramPacket p = new DatagramPacket(new byte[1500], 1500);
                    camera.receive(p);
                    // The reply carries the error code under test and TCP port 1.
                    byte[] reply = ("{\"tcpport\":1,\"regerrcode\":" + regerrcode + "}").getBytes(StandardCharsets.UTF_8);
                    camera.send(new DatagramPacket(reply, reply.length, p.getSocketAddress()));
                } catch (Exception ignored) {
                }
            });
            answer.start();
            ApLogManager manager = new ApLogManager();
            manager.setDeviceAppLogListener(new DeviceListener() {
                @Override
                public void onMessage(int code, String message, Object data) {
                    codes.add(code);
                }

                @Override
                public void onFailed(int code, String message) {
                    codes.add(code);
                }
            });
            // the camera answers on this machine: the search goes to loopback, not the LAN broadcast address
            java.lang.reflect.Field session = ApLogManager.class.getDeclaredField("session");
            session.setAccessible(true);
            // The session is replaced by reflection; its TCP sender gets an empty host and
            // `PORT_TCP`.
            session.set(manager, new app.diagnose.DeviceApLogClient(new app.diagnose.UdpSender("127.0.0.1", camera.getLocalPort()),
                    new app.diagnose.TcpSender("", ApLogManager.PORT_TCP)));
            manager.start();
            // The join is bounded at 10 seconds, so a search that never arrives cannot hang the
            // test.
            answer.join(10000);
            // Polls 50 ms at a time, idling the main Looper so callbacks posted to it run under
            // Robolectric. With error 0 it waits only 5 rounds (about 250 ms), since no code is
            // expected. Otherwise it allows 200 rounds (about 10 s), stopping at the first code.
            for (int i = 0; i < (regerrcode == 0 ? 5 : 200) && codes.isEmpty(); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }
            // Destroyed while the camera socket is still open; the socket closes when the try
            // block ends.
            manager.destroy();
        }
        return codes;
    }

    @Test
    public void aCameraReportingARegisterErrorHasItsLogRead() throws Exception {
        // the device is found; reading the file description then fails (no TCP server)
        List<Integer> codes = search(3);
        // Only the first reported code is checked.
        assertEquals(1, (int) codes.get(0));
    }

    @Test
    public void aRegisteredCameraStopsAfterTheSearch() throws Exception {
        // An empty list means the listener was told nothing, neither message nor failure.
        assertEquals(new ArrayList<Integer>(), search(0));
    }
}
