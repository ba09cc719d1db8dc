package com.ts.fullrelayjni;

import com.ts.fullrelayjni.TimelineDef.InTimeLineParam;
import com.ts.fullrelayjni.TimelineDef.OutTimeLineParam;

import org.json.JSONObject;

import java.nio.ByteBuffer;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicLong;


/**
 * Stand-in for the relay SDK's (native fullrelay library) relay/P2P session to a camera. There is
 * no network: each session leads to a device that answers (RelayCamera). A command
 * sent to it (a JSON message with msgSession and msgContent) is answered, on another thread and
 * through the callback the app registered, for the same session, request and subrequest, the way
 * a camera reports through the relay; the SD card timeline is read from the device's card, and a
 * stream started over P2P reports how it connected; a thumbnail is the picture the device sees. There
 * is no video data.
 * The app's websocket (logon) session is where the relay server hands on what a device sends to
 * its accounts (see {@link #relayDeviceMessage}).
 */
public class TCPBufferProxy {
    /** The stream channel of the app's logon session (the websocket the relay server pushes to). */
    private static final String LOGON_CHANNEL = "websocket";
    private static volatile TCPBufferCallback tcpBufferCallback;
    private static volatile TCPBufferCallback webSocketCallback;
    private static final AtomicLong HANDLES = new AtomicLong();
    private static final Map<Long, TCPBufferConfig> SESSIONS = new ConcurrentHashMap<>();
    private static final ExecutorService DEVICE = Executors.newSingleThreadExecutor();

    public static void SetTCPBufferCB(TCPBufferCallback callback) {
        tcpBufferCallback = callback;
    }

    public static void SetWebSocketCB(TCPBufferCallback callback) {
        webSocketCallback = callback;
    }

    public static int AM_Tcp_Buffer_Init(TCPBufferInit init) {
        return 0;
    }

    public static int AM_Tcp_Buffer_Uninit() {
        SESSIONS.clear();
        return 0;
    }

    public static void AM_Tcp_Buffer_Set_Loglevel(int level) {
    }

    public static String AM_Tcp_Buffer_Get_Version() {
        return "stand-in";
    }

    public long AM_Tcp_Buffer_Create(TCPBufferConfig config, int flags) {
        long handle = HANDLES.incrementAndGet();
        SESSIONS.put(handle, config);
        return handle;
    }

    public int AM_Tcp_Buffer_Destroy(long handle) {
        return SESSIONS.remove(handle) != null ? 0 : -1;
    }

    public void AM_Tcp_Buffer_Set_Callback(long handle, boolean enable) {
    }

    public int AM_Tcp_Buffer_Set_Config(long handle, int key, String value) {
        return SESSIONS.containsKey(handle) ? 0 : -1;
    }

    public void AM_Tcp_Buffer_Set_NetworkStatus(boolean networkOn) {
    }

    public void AM_Tcp_Buffer_Update_Relay_Address(long handle, String relayIp, int relayPort) {
    }

    public int AM_Tcp_Buffer_Update_APMode_Param(long handle, APModeParam param) {
        return SESSIONS.containsKey(handle) ? 0 : -1;
    }

    public void AM_Tcp_Buffer_Pre_Setup_P2P_Channel(long handle, String destDevice) {
    }

    /**
     * A command to the session's device. The device answers it; the result here only says
     * whether the session exists.
     */
    public int AM_Tcp_Buffer_Send_APP_Message(long handle, String json, int timeout, String reqId) {
        TCPBufferConfig config = SESSIONS.get(handle);
        if (config == null) {
            return -1;
        }
        answer(config.deviceId, json, true);
        return 0;
    }

    public int AM_Tcp_Buffer_Send_Xmpprelaymsg(long handle, String dst, String json, boolean encrypt, int timeout,
                                               boolean needResponse, int session, int channel, boolean broadcast,
                                               int segId, String reserved1, String reserved2, int reserved3) {
        if (!SESSIONS.containsKey(handle)) {
            return -1;
        }
        answer(dst, json, needResponse);
        return 0;
    }

    public int AM_Tcp_Buffer_Send_Buffermsg(long handle, byte[] buffer, int timeout, int length) {
        return SESSIONS.containsKey(handle) ? 0 : -1;
    }

    public int AM_Tcp_Read_Data(long handle, ByteBuffer buffer, int length) {
        return 0;
    }

    public byte[] AM_Tcp_Buffer_Get_Thumbnail(long handle, int width, int height, byte[] key, String filePath) {
        TCPBufferConfig config = SESSIONS.get(handle);
        return config == null ? null : RelayCamera.of(config.deviceId).thumbnail(width, height);
    }

    public int AM_Tcp_Buffer_Get_Face_Image(long handle, int faceId, int channelNo) {
        return -1;
    }

    /**
     * Starting a stream over one of the P2P modes (1 dynamic, 2 direct, 3 returned through the
     * relay) connects to the device: the library reports the stream's base time and how the P2P
     * channel connected (p2ptype 1 direct, 2 returned) as a type 15 message.
     */
    public void AM_Tcp_Buffer_Start_Playback(long handle, boolean playback, long startTime, long endTime, int channelMode,
                                             String filePath, String nhFilePaths) {
        final TCPBufferCallback callback = tcpBufferCallback;
        if (!playback || callback == null || !SESSIONS.containsKey(handle) || channelMode < 1 || channelMode > 3) {
            return;
        }
        final String connected = "{\"basetime\":" + (startTime > 0 ? startTime : System.currentTimeMillis())
                + ",\"p2ptype\":" + (channelMode == 3 ? 2 : 1) + "}";
        DEVICE.execute(new Runnable() {
            @Override
            public void run() {
                callback.HandleTCPBufferCBType(15, 0, connected, null);
            }
        });
    }

    public int AM_Tcp_Buffer_Get_Timeline_Event_List(long handle, InTimeLineParam in, OutTimeLineParam out, String configPath) {
        return -1;
    }

    public int AM_Tcp_Buffer_Get_Timeline_Section_List(long handle, InTimeLineParam in, OutTimeLineParam out, String configPath) {
        TCPBufferConfig config = SESSIONS.get(handle);
        return config == null ? -1 : RelayCamera.of(config.deviceId).sections(in, out);
    }

    public int AM_Tcp_Buffer_Stop_SDCard_Query(long handle) {
        return 0;
    }

    public void AM_Tcp_Buffer_Add_Audiobuffer(long handle, long audioBuffer) {
    }

    public void AM_Tcp_Buffer_Remove_Audiobuffer(long handle) {
    }

    public void AM_Tcp_Buffer_Add_Audiofile(long handle, String filePath) {
    }

    public void AM_Tcp_Buffer_Remove_Audiofile(long handle) {
    }

    /**
     * The relay server's side: a message a device sends to one of its accounts reaches each logon
     * session logged in with that account's unified id, through the websocket callback the app
     * registered, relayed as the server relays a device's message (the message and the device it
     * came from). Returns how many sessions it reached.
     */
    public static int relayDeviceMessage(String unifiedId, String deviceId, String message) {
        int reached = logonSessions(unifiedId);
        final TCPBufferCallback callback = webSocketCallback;
        if (reached == 0 || callback == null) {
            return 0;
        }
        final String relayed;
        try {
            JSONObject relay = new JSONObject();
            relay.put("relayxmppmsg", message);
            relay.put("eventfrom", deviceId);
            relayed = relay.toString();
        } catch (Exception e) {
            return 0;
        }
        for (int i = 0; i < reached; i++) {
            DEVICE.execute(new Runnable() {
                @Override
                public void run() {
                    callback.HandleTCPBufferCBCommon(relayed);
                }
            });
        }
        return reached;
    }

    /** How many logon sessions are logged in with the account's unified id. */
    public static int logonSessions(String unifiedId) {
        int count = 0;
        for (TCPBufferConfig config : SESSIONS.values()) {
            if (LOGON_CHANNEL.equals(config.streamChannel) && unifiedId != null && unifiedId.equals(config.unifiedId)) {
                count++;
            }
        }
        return count;
    }

    /**
     * The device's answer to a command: the same msgSession, the device's msgContent for the
     * command's request and subrequest, delivered as a relayed message from the device when the
     * sender waits for one.
     */
    private static void answer(final String deviceId, String json, boolean reply) {
        final TCPBufferCallback callback = tcpBufferCallback != null ? tcpBufferCallback : webSocketCallback;
        final String relayed = RelayCamera.relay(deviceId, json);
        if (callback == null || !reply || relayed == null) {
            return;
        }
        DEVICE.execute(new Runnable() {
            @Override
            public void run() {
                callback.HandleTCPBufferCBCommon(relayed);
            }
        });
    }
}
