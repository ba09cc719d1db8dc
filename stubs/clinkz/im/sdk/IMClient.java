/*
 * Stand-in for the native QUIC instant-messaging SDK (clinkz.im.sdk), which is not here. No IM server
 * can be reached from this machine: Connect reports a failed connection through its callback, and
 * SendMessage reports a failed send through the send-result callback (a client made without a server
 * first asks the address callback where the destination lives, as the SDK does). Nothing is received.
 */
package clinkz.im.sdk;

public class IMClient {
    /** Result code of a connection or send that found no IM server. */
    public static final int CODE_NO_SERVER = -1;

    private static volatile LogCallback logCallback;

    private final String serverInfo;
    private final String selfId;
    private volatile boolean connecting;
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

    /** Reports the connection result on an SDK thread: no IM server answers here. */
    public void Connect(String token, byte[] extra, ConnectionCallback callback) {
        if (destroyed) {
            return;
        }
        connecting = true;
        new Thread(() -> {
            String reason = (serverInfo == null || serverInfo.isEmpty()) ? "no IM server address" : "IM server unreachable: " + serverInfo;
            log(reason);
            if (connecting && !destroyed && callback != null) {
                callback.OnConnection(this, CODE_NO_SERVER, 0, reason.getBytes());
            }
        }, "IMClient-connect").start();
    }

    /** Reports the send result on an SDK thread: the message cannot reach its destination. */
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
            log(String.format("send to %s via %s failed: no IM server", dstUserId, where));
            SendCallback callback = sendCallback;
            if (!destroyed && callback != null) {
                callback.OnSendResult(this, CODE_NO_SERVER, message, 0);
            }
        }, "IMClient-send").start();
    }

    /** No server has given this client a connection id for any region. */
    public long GetCidByRegionId(String regionId) {
        return 0;
    }

    public void Reset() {
        connecting = false;
    }

    public void DisConnect() {
        connecting = false;
    }

    public void Destroy() {
        connecting = false;
        destroyed = true;
    }

    private void log(String text) {
        LogCallback callback = logCallback;
        if (callback != null) {
            callback.OnLog(4, "IMClient " + selfId + ": " + text);
        }
    }
}
