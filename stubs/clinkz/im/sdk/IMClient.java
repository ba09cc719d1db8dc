/*
 * Stand-in for the native QUIC instant-messaging SDK (clinkz.im.sdk), which is not here. It speaks to
 * the IM server at the address it is given ("host:port", or the SDK's server list, a JSON array of
 * {ip, port, proto}) over plain HTTP instead of QUIC: Connect hands the server the token
 * (POST /im/connect) and reports its answer; SendMessage posts the frame (POST /im/send) and reports
 * the send result, then hands each frame the server answers with (a device's reply) to the
 * receive callback. Once connected to its server, a client takes what the server pushes to it
 * (POST /im/pull, a long poll the server answers with the frames it holds for the connection) and
 * hands each frame to the receive callback, until it disconnects (POST /im/disconnect) or the server
 * has no such connection (a server that pushes nothing). Reset drops the connection and connects anew. A client made without a server asks the
 * address callback where each destination lives, as the SDK does, and connects there when it sends.
 * A server that cannot be reached gives CODE_NO_SERVER.
 */
package clinkz.im.sdk;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class IMClient {
    /** Result code of a connection or send that found no IM server. */
    public static final int CODE_NO_SERVER = -1;

    private static volatile LogCallback logCallback;

    private final String serverInfo;
    private final String selfId;
    private volatile boolean connecting;
    private volatile boolean connected;
    /** The connection the server gave this client, 0 while it holds none. */
    private volatile long cid;
    private volatile String token;
    /** Where the last Connect reports, so that a reset connection reports anew. */
    private volatile ConnectionCallback connectionCallback;
    private volatile boolean destroyed;

    private double reconnectInterval;
    private double connectTimeout;
    private double heartbeatInterval;
    private int heartbeatTimeoutTimesThreshold;

    private volatile RefreshIMTokenCallback refreshTokenCallback;
    private volatile MessageCallback messageCallback;
    private volatile SendCallback sendCallback;
    private volatile UpdateDeviceRelatedIMAddressCallback deviceAddressCallback;
    private volatile UpdateEdgeRelatedIMAddressCallback edgeAddressCallback;

    private IMClient(String serverInfo, String selfId) {
        this.serverInfo = serverInfo;
        this.selfId = selfId;
    }

    public static String Version() {
        return "stand-in";
    }

    public static void InitLog(int level, LogCallback callback) {
        logCallback = callback;
    }

    /** A client bound to the given server list or address. */
    public static IMClient create(String serverInfo, String selfId, String cacheDir, String extra) {
        return new IMClient(serverInfo, selfId);
    }

    /** A client with no server of its own: each destination's address comes from the address callback. */
    public static IMClient instance(String selfId, String cacheDir, String extra) {
        return new IMClient(null, selfId);
    }

    public void SetReconnectInterval(double seconds) {
        reconnectInterval = seconds;
    }

    public void SetConnectTimeout(double seconds) {
        connectTimeout = seconds;
    }

    public void SetHeartbeatInterval(double seconds) {
        heartbeatInterval = seconds;
    }

    public void SetHeartbeatTimeoutTimesThreshold(int times) {
        heartbeatTimeoutTimesThreshold = times;
    }

    public void SetOnRefreshIMToken(RefreshIMTokenCallback callback) {
        refreshTokenCallback = callback;
    }

    public void SetOnReceiveMessage(MessageCallback callback) {
        messageCallback = callback;
    }

    public void SetOnSendResult(SendCallback callback) {
        sendCallback = callback;
    }

    public void SetOnUpdateDeviceRelatedIMAddress(UpdateDeviceRelatedIMAddressCallback callback) {
        deviceAddressCallback = callback;
    }

    public void SetOnUpdateEdgeRelatedIMAddress(UpdateEdgeRelatedIMAddressCallback callback) {
        edgeAddressCallback = callback;
    }

    /**
     * Reports the connection result on an SDK thread: the IM server's answer to the token, or, for a
     * client without a server of its own, a success once it holds a token (it connects to each
     * destination's server when it sends there).
     */
    public void Connect(String token, byte[] extra, ConnectionCallback callback) {
        if (destroyed) {
            return;
        }
        connecting = true;
        this.token = token;
        connectionCallback = callback;
        new Thread(() -> connect(token, callback), "IMClient-connect").start();
    }

    private final Object connectTurns = new Object();

    /**
     * One connection attempt. Attempts take turns, so the connection the server holds last is the
     * one this client keeps and pulls from (two at once could leave the client on the replaced one).
     * The turn is not this client's lock, which the app takes around its sends and its disconnect:
     * the connection callback logs through the app's trace queue, whose sender holds the queue and
     * waits for this client's lock to send, so holding it here deadlocked.
     */
    private void connect(String token, ConnectionCallback callback) {
        synchronized (connectTurns) {
            connectInTurn(token, callback);
        }
    }

    private void connectInTurn(String token, ConnectionCallback callback) {
        int code;
        long cid = 0;
        String reason;
        if (token == null || token.isEmpty()) {
            code = CODE_NO_SERVER;
            reason = "no token";
        } else if (serverInfo == null || serverInfo.isEmpty()) {
            code = 0;
            reason = "";
        } else {
            JSONObject answer = post(serverInfo, "/im/connect", "token", token, "selfId", selfId);
            code = answer == null ? CODE_NO_SERVER : answer.optInt("code", CODE_NO_SERVER);
            cid = answer == null ? 0 : answer.optLong("cid");
            reason = answer == null ? "IM server unreachable: " + serverInfo : answer.optString("msg");
        }
        log(String.format("connect to %s: code %s %s", serverInfo, code, reason));
        connected = code == 0;
        this.cid = cid;
        if (!connecting || destroyed) {
            // given up while it connected
            close();
            return;
        }
        if (callback != null) {
            callback.OnConnection(this, code, cid, reason.getBytes());
        }
        if (connected && cid != 0) {
            pull(cid);
        }
    }

    /**
     * Posts the frame to the destination's IM server on an SDK thread, reports the send result, then
     * hands each frame the server answers with to the receive callback.
     */
    public void SendMessage(int routeId, int cmdId, long seq, String dstUserId, byte[] data, int timeoutMs) {
        if (destroyed) {
            return;
        }
        Message message = new Message(routeId, cmdId, seq, data);
        new Thread(() -> {
            UpdateDeviceRelatedIMAddressCallback resolver = deviceAddressCallback;
            String where = serverInfo;
            if (where == null && dstUserId != null && !dstUserId.isEmpty() && resolver != null) {
                IMAddressInfo info = resolver.OnUpdateDeviceRelatedIMAddress(this, dstUserId);
                where = info == null ? null : info.getImAddress();
            }
            JSONObject answer = null;
            if (connected && where != null && !where.isEmpty()) {
                answer = post(where, "/im/send", "token", token, "from", selfId, "routeId", routeId, "cmdId", cmdId,
                        "seq", seq, "dst", dstUserId, "data", Base64.getEncoder().encodeToString(data));
            }
            int code = answer == null ? CODE_NO_SERVER : answer.optInt("code", CODE_NO_SERVER);
            log(String.format("send to %s via %s: code %s", dstUserId, where, code));
            SendCallback callback = sendCallback;
            if (!destroyed && callback != null) {
                callback.OnSendResult(this, code, message, 0);
            }
            receive(answer);
        }, "IMClient-send").start();
    }

    /**
     * Takes what the server pushes to the connection, one long poll after the other, while it lasts;
     * an answer that comes once the client has left the connection is not handed on (the server keeps it).
     */
    private void pull(long connection) {
        new Thread(() -> {
            while (connected && !destroyed && cid == connection) {
                JSONObject answer = post(serverInfo, "/im/pull", "token", token, "cid", connection);
                if (answer == null || answer.optInt("code", CODE_NO_SERVER) != 0) {
                    return;
                }
                if (cid == connection) {
                    receive(answer);
                }
            }
        }, "IMClient-receive").start();
    }

    /** Hands each frame of the server's answer to the receive callback. */
    private void receive(JSONObject answer) {
        JSONArray frames = answer == null ? null : answer.optJSONArray("messages");
        MessageCallback receiver = messageCallback;
        for (int i = 0; frames != null && i < frames.length(); i++) {
            JSONObject frame = frames.optJSONObject(i);
            if (!destroyed && receiver != null && frame != null) {
                receiver.OnMessage(this, new Message(frame.optInt("routeId"), frame.optInt("cmdId"),
                        frame.optLong("seq"), Base64.getDecoder().decode(frame.optString("data"))));
            }
        }
    }

    /** Ends the connection; the server is told so that it pushes nothing more to it. */
    private void close() {
        connecting = false;
        connected = false;
        long connection = cid;
        cid = 0;
        if (connection != 0) {
            new Thread(() -> post(serverInfo, "/im/disconnect", "token", token, "cid", connection),
                    "IMClient-disconnect").start();
        }
    }

    /** No server has given this client a connection id for any region. */
    public long GetCidByRegionId(String regionId) {
        return 0;
    }

    /** Drops the connection and makes it anew with the same token, as after a network change. */
    public void Reset() {
        boolean wasConnecting = connecting;
        close();
        if (wasConnecting && !destroyed) {
            Connect(token, null, connectionCallback);
        }
    }

    public void DisConnect() {
        close();
    }

    public void Destroy() {
        close();
        destroyed = true;
    }

    /**
     * The server's JSON answer to a JSON request of the given keys and values, null when it cannot
     * be reached or read.
     */
    private static JSONObject post(String address, String path, Object... keysAndValues) {
        try {
            JSONObject body = new JSONObject();
            for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
                body.put((String) keysAndValues[i], keysAndValues[i + 1]);
            }
            String hostPort = address;
            if (address.trim().startsWith("[")) {
                JSONObject server = new JSONArray(address).getJSONObject(0);
                hostPort = server.optString("ip") + ":" + server.optInt("port");
            }
            HttpURLConnection c = (HttpURLConnection) new URL("http://" + hostPort + path).openConnection();
            c.setConnectTimeout(5000);
            c.setReadTimeout(20000);
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json");
            try (OutputStream out = c.getOutputStream()) {
                out.write(body.toString().getBytes(StandardCharsets.UTF_8));
            }
            if (c.getResponseCode() != 200) {
                return null;
            }
            ByteArrayOutputStream text = new ByteArrayOutputStream();
            try (InputStream in = c.getInputStream()) {
                byte[] buffer = new byte[4096];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    text.write(buffer, 0, n);
                }
            }
            return new JSONObject(text.toString("UTF-8"));
        } catch (Exception e) {
            return null;
        }
    }

    private void log(String text) {
        LogCallback callback = logCallback;
        if (callback != null) {
            callback.OnLog(4, "IMClient " + selfId + ": " + text);
        }
    }
}
