/*
 * Stand-in for a camera in diagnosis mode on the phone's network, as the app's device diagnosis
 * (devicemanager.DiagnoseManager) talks to it: it answers the search broadcast on UDP port 20189 with
 * its model, MAC and firmware version, and on TCP port 20190 (each answer a type byte and the body's
 * little-endian length, then the body) gives its log's description, its registration status and the
 * log itself, and acknowledges leaving diagnosis mode.
 */
package apdevice;

import org.json.JSONObject;

import devicemanager.DiagnoseManager;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

public class DiagnosisCamera {
    /** What its search answer tells: model, mac, version. */
    private final JSONObject details;
    private final byte[] log;
    private DatagramSocket udp;
    private ServerSocket tcp;

    public DiagnosisCamera(JSONObject details, byte[] log) {
        this.details = details;
        this.log = log;
    }

    /** Listens on the diagnosis protocol's ports. */
    public DiagnosisCamera start() throws Exception {
        udp = new DatagramSocket(null);
        udp.setReuseAddress(true);
        udp.bind(new InetSocketAddress(DiagnoseManager.PORT_UDP));
        tcp = new ServerSocket();
        tcp.setReuseAddress(true);
        tcp.bind(new InetSocketAddress(DiagnoseManager.PORT_TCP));
        for (Runnable r : new Runnable[]{this::search, this::serve}) {
            Thread t = new Thread(r, "DiagnosisCamera");
            t.setDaemon(true);
            t.start();
        }
        return this;
    }

    public void stop() throws Exception {
        udp.close();
        tcp.close();
    }

    private void search() {
        DatagramPacket in = new DatagramPacket(new byte[1500], 1500);
        while (!udp.isClosed()) {
            try {
                in.setLength(1500);
                udp.receive(in);
                JSONObject asked = new JSONObject(new String(in.getData(), 0, in.getLength(), StandardCharsets.UTF_8));
                byte[] out = new JSONObject(details.toString()).put("tcpport", DiagnoseManager.PORT_TCP).toString()
                        .getBytes(StandardCharsets.UTF_8);
                if ("SearchDevice".equals(asked.optString("cmd"))) {
                    udp.send(new DatagramPacket(out, out.length, in.getSocketAddress()));
                }
            } catch (Exception e) {
                // closed by stop(), or a datagram that is not the protocol's
            }
        }
    }

    private void serve() {
        while (!tcp.isClosed()) {
            try (Socket s = tcp.accept()) {
                InputStream in = s.getInputStream();
                OutputStream out = s.getOutputStream();
                byte[] buf = new byte[1500];
                for (int n; (n = in.read(buf)) > 0; ) {
                    byte[] body = answer(new JSONObject(new String(buf, 0, n, StandardCharsets.UTF_8)).optString("cmd"));
                    out.write(new byte[]{1, (byte) body.length, (byte) (body.length >> 8), (byte) (body.length >> 16),
                            (byte) (body.length >> 24)});
                    out.write(body);
                    out.flush();
                }
            } catch (Exception e) {
                if (!tcp.isClosed()) {
                    System.out.println("DiagnosisCamera: " + e);
                }
            }
        }
    }

    private byte[] answer(String cmd) throws Exception {
        JSONObject reply = new JSONObject();
        switch (cmd) {
            case "GetFileDesc":
                reply.put("filelength", log.length);
                break;
            case "GetRegisterStatus":
                // it joined the Wi-Fi, resolved the cloud's name and registered there
                reply.put("reply", 1).put("regerrcode", 0).put("wifistatus", 1).put("dnsstatus", 1).put("connstatus", 1);
                break;
            case "GetFileData":
                return log;
            case "QuitDiagnose":
                reply.put("reply", 1);
                break;
            default:
                reply.put("reply", 0);
        }
        return reply.toString().getBytes(StandardCharsets.UTF_8);
    }
}
