/*
 * Stand-in for a camera in hotspot (AP) mode, as the app's AP add flow (com.v2.allarex.ap.APManager)
 * talks to it over UDP on port 20188: it hands out its AES key (request 1), lists the Wi-Fi
 * networks it sees (request 5) and, given the Wi-Fi and the account (request 3), joins the Wi-Fi and
 * registers with the local cloud under the check id in the locale it got, which binds it to that
 * account.
 */
package apdevice;

import android.util.Base64;

import org.json.JSONArray;
import org.json.JSONObject;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.UUID;

import cloud.LocalCloud;
import crypto2.AesUtils;

public class ApCamera {
    public static final int PORT = 20188;

    private final LocalCloud cloud;
    private final String deviceId;
    private final String productKey;
    private final JSONArray networks;
    private final String key = UUID.randomUUID().toString().substring(0, 16);
    private final String iv = UUID.randomUUID().toString().substring(0, 16);
    private DatagramSocket socket;

    /** Wi-Fi name and password the camera joined, once it did. */
    public volatile String joinedSsid;
    public volatile String joinedPassword;

    public ApCamera(LocalCloud cloud, String deviceId, String productKey, JSONArray networks) {
        this.cloud = cloud;
        this.deviceId = deviceId;
        this.productKey = productKey;
        this.networks = networks;
    }

    public ApCamera start() throws Exception {
        socket = new DatagramSocket(null);
        socket.setReuseAddress(true);
        socket.bind(new InetSocketAddress(PORT));
        Thread t = new Thread(this::serve, "ApCamera");
        t.setDaemon(true);
        t.start();
        return this;
    }

    public void stop() {
        socket.close();
    }

    private void serve() {
        byte[] buf = new byte[15000];
        while (!socket.isClosed()) {
            try {
                DatagramPacket in = new DatagramPacket(buf, buf.length);
                socket.receive(in);
                JSONObject req = new JSONObject(new String(buf, 0, in.getLength(), StandardCharsets.UTF_8));
                JSONObject reply = answer(req);
                byte[] out = reply.toString().getBytes(StandardCharsets.UTF_8);
                socket.send(new DatagramPacket(out, out.length, in.getSocketAddress()));
            } catch (Exception e) {
                if (!socket.isClosed()) {
                    System.out.println("ApCamera: " + e);
                }
            }
        }
    }

    private JSONObject answer(JSONObject req) throws Exception {
        JSONObject reply = new JSONObject();
        int request = req.optInt("request");
        reply.put("reply", String.valueOf(request));
        if (request == 1) {
            reply.put("mode", 1);
            reply.put("key", Base64.encodeToString(key.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
            reply.put("iv", Base64.encodeToString(iv.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP));
        } else if (request == 5) {
            reply.put("mac", deviceId);
            reply.put("wifilist", networks);
        } else if (request == 3) {
            joinedSsid = AesUtils.decryptWithBASE64(req.optString("ssid"), key, iv);
            joinedPassword = AesUtils.decryptWithBASE64(req.optString("password"), key, iv);
            LocalCloud.Device d = cloud.registerCamera(req.optString("locale"), deviceId, "Camera", productKey);
            reply.put("result", d == null ? -1 : 0);
        }
        return reply;
    }
}
