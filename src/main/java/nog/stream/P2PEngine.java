/*
 * Static Java entry point to a native peer-to-peer engine: Init, OnRecvSignalMsg, UpdateIceInfo,
 * UnInit and InitLog each forward to one native method, and the void wrappers drop its int result.
 * Outgoing signal messages, ICE refreshes and log lines come back through cbOnSendSignalMsg,
 * cbOnUpdateIce and cbOnLog. These forward to callbacks held in static fields and do nothing while
 * those fields are null.
 */
package nog.stream;

public class P2PEngine {

    private static byte[] iceInfo;

    protected static LogCallback logCallback;

    protected static P2PCallback _callback;

    // 由本地代码使用的句柄
    private static long nativeHandle;

    private native static int doInit(String serverAddr, int serverPort, String token, int type);
    public static int Init(String serverAddr, int serverPort, String token, int type) {
        return doInit(serverAddr, serverPort, token, type);
    }
    private native static int doOnRecvSignalMsg(int msgType, String rawData, int size);
    public static void OnRecvSignalMsg(int msgType, String rawData, int size) {
        doOnRecvSignalMsg(msgType, rawData, size);
    }
    private native static int doUpdateIceInfo(String iceInfo);
    public static void UpdateIceInfo(String iceInfo)
    {
        doUpdateIceInfo(iceInfo);
    }
    private native static int doUnInit();
    public static void UnInit()
    {
        doUnInit();
    }
    private native static int doInitLog(int level);
    public static void InitLog(int logLevel, LogCallback callback)
    {
        // Stored before doInitLog so cbOnLog already has a target when native logging is set up.
        logCallback = callback;
        doInitLog(logLevel);
    }
    private static void cbOnLog(int logLevel, String logInfo) {
        if (logCallback != null) {
            logCallback.OnLog(logLevel, logInfo);
        }
    }

    public static void cbOnUpdateIce() {
        if (_callback != null) {
            // The answer is kept in the static iceInfo field rather than returned; a null answer
            // is stored as null.
            iceInfo = _callback.OnUpdateIce();
        }
    }

    public static void cbOnSendSignalMsg(byte[] jsonMsg, byte[] sessionId, int msgType, byte[] peerId, int peerIdLen) {
        if (_callback != null) {
            _callback.OnSendSignalMsg(jsonMsg, sessionId, msgType, peerId, peerIdLen);
        }
    }

    /**
     * Writes a static field, so each new P2PEngine replaces the callback used by all of them.
     */
    public P2PEngine(P2PCallback p2PCallback) {//message call back
        _callback = p2PCallback;
    }

    @Override
    protected void finalize() throws Throwable {
    }
}
