/*
 * Wraps one native TCP buffer session handle for a camera stream and exposes live and playback
 * streaming, SD-card timeline and thumbnail queries, and a large set of device commands. The
 * static initializer loads the native libraries, and the static initTcpbuffer and uninitTcpbuffer
 * set the library up and tear it down; each instance creates its own handle in the constructor and
 * frees it through uninit. Nearly every native call is guarded by isValid, which needs both a
 * proxy and a non-zero handle, so after release the methods return defaults such as -1, null or
 * empty arrays instead of calling in. Starting a stream and releasing the session are posted to a
 * StreamSessionBuffer2 when one was set through setSessionBuffer, and otherwise run on the
 * caller's thread. Device commands go through sendXmppRequest, which stamps the request with this
 * session's stream channel and runs it in a SendCmdMessageTask2 whose sender calls back into
 * sendMessage and from there into the native relay-message call.
 */
package session;

import android.text.TextUtils;

import com.arcsoft.fullrelayjni.APModeParam;
import com.arcsoft.fullrelayjni.Event;
import com.arcsoft.fullrelayjni.LiveEvent;
import com.arcsoft.fullrelayjni.Option;
import com.ts.fullrelayjni.SDCardInfo;
import com.arcsoft.fullrelayjni.TCPBufferCallback;
import com.arcsoft.fullrelayjni.TCPBufferConfig;
import com.ts.fullrelayjni.TCPBufferInit;
import com.arcsoft.fullrelayjni.TCPBufferMedia;
import com.arcsoft.fullrelayjni.TCPBufferProxy;
import com.ts.fullrelayjni.TimelineDef;
import com.bradevio.allarex.model.CLXDeviceWifiInfo;
import com.bradevio.allarex.model.CLXMsgParam;
import com.bradevio.allarex.model.EventInfoIvpSDCard;
import com.bradevio.allarex.model.GPSInfo;
import com.bradevio.allarex.model.GetCameraWiFiListResult;
import com.bradevio.allarex.model.IXmppResponse;
import com.bradevio.allarex.model.NetInfo;
import com.bradevio.allarex.model.OSDInfo;
import com.bradevio.allarex.model.Pscoordinates;
import com.bradevio.allarex.model.PtzPositionInfo;
import com.bradevio.allarex.model.SdcardEventCalendar;
import com.bradevio.allarex.model.SdcardStatusInfo;
import com.v3.allarex.model.TcpBufferParam;
import com.bradevio.allarex.model.XmppNetInfoResponse;
import com.bradevio.allarex.model.XmppPtzResponse;
import com.bradevio.allarex.model.XmppRequest;
import com.bradevio.allarex.model.XmppResponse;
import com.v3.allarex.model.XmppSettingsRequest;
import com.v3.allarex.model.XmppSettingsResponse;

import java.util.List;
import java.util.Map;

import com.priberio.common.util.GsonUtils2;
import app.util.SoLoaderUtils;
import app.camera2.XmppRequestFactory;
import app.camera2.SendCmdMessageTask2;
import app.camera2.StreamSessionBuffer2;
import app.camera2.RequestThrottle;
import app.camera2.PtzControlType;
import app.camera.session.SessionDef2;
import app.camera.events.CameraSessionApi;
import app.camera.events.ExtendedCameraApi;
import app.camera.events.CommandRequest;
import allarex.core.AllaRexLog;
import allarex.core.AllaRexConfig;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TcpBufferSession2 implements CameraSessionApi, ExtendedCameraApi {
    /**
     * Native session handle returned by AM_Tcp_Buffer_Create. A value of 0 means there is no
     * usable session, and isValid, releaseTcpBuffer and every guarded native call depend on that
     * convention.
     */
    private long handle = 0L;
    private String srcId;
    private String unifiedId;
    private String relayHost;
    private int relayPort;
    /**
     * Channel name this session streams on. It is "download" for download sessions and otherwise
     * comes from TcpBufferParam.getStreamChannel. It is also written into every outgoing command
     * request and forms the suffix of getStreamName.
     */
    private String streamChannel;
    /**
     * Optional queue for stream start and release work. While it is null, startLiveStream,
     * startVideoChatStream and uninit run their native calls directly on the calling thread.
     */
    private StreamSessionBuffer2 streamBuffer = null;
    /**
     * Channel mode passed to the most recent startLiveStream call, or -1 before any call. Every
     * playback start and stop sends it to native code, and getSessionFeature and isViaNewP2P read
     * it.
     */
    private int channelMode = -1;
    private TCPBufferProxy tcpBufferProxy;
    private String logTag;
    /**
     * AP-mode IV taken from the param. A non-empty value both adds the AP-mode parameters to the
     * config and sets bit 8 in getSessionFeature.
     */
    private String apIv;
    /**
     * Channel number from the param. Integer.MIN_VALUE means the config is not switched to
     * multichannel mode.
     */
    private int channelNo;

    static {
        // The three libraries are loaded in a fixed order before any native method of the proxy is
        // used. A failure thrown as an Exception is only logged, so the class still finishes
        // loading and later native calls fail on their own.
        try {
            SoLoaderUtils.loadLibrary("crypto.so");
            SoLoaderUtils.loadLibrary("ssl.so");
            SoLoaderUtils.loadLibrary("tcpbuffer");

            // Reached only when all three loads return without throwing. The version string is
            // used only for the log line.
            String v = TCPBufferProxy.AM_Tcp_Buffer_Get_Version();
            AllaRexLog.d("TcpBufferSession", "TCPBUFFER version: " + v);
        } catch (Exception err) {
            AllaRexLog.info("TcpBufferSession", err, "load libs for tcpbuffer error");
        }
    }

    /**
     * Builds the native config from the param, creates the handle and turns on the stream
     * callback. With download set to true the session uses the "download" channel, and its login
     * name gets a "_download" suffix so it can coexist with a live session for the same device.
     */
    public TcpBufferSession2(TcpBufferParam param, boolean download) {
        this.logTag = "TcpBufferSession[" + this + "]";
        this.srcId = param.srcId;
        this.unifiedId = param.unifiedId;
        int shareMode = param.getShareMode();
        String loginName = param.androidSrcId;
        this.relayHost = param.relayHost;
        this.relayPort = param.relayPort;
        // Example: srcId "cam1" with download true gives stream name "cam1_download". With
        // download false, the channel is chosen from isMulti, cameraModel and useChannel.
        streamChannel = download ? "download" : TcpBufferParam.getStreamChannel(
                param.isMulti,
                param.cameraModel,
                param.useChannel);
        if(download) {
            loginName = loginName + "_download";
        }
        TCPBufferConfig config;
        // Two config shapes. Without key3, the server string is relayHost and lookupServer joined
        // with no separator, and the account and password are used as client credentials. With
        // key3, the bare relayHost is the server, key3 is the key, and the login name fills all
        // four client-info fields.
        if(TextUtils.isEmpty(param.key3)) {
            config = new TCPBufferConfig(shareMode, true, param.relayHost + param.lookupServer,
                    streamChannel, param.relayPort,
                    true, "YOUR_TCPBUFFER_KEY");
            config.setClientInfo(param.account, param.password, loginName, loginName);
        } else {
            config = new TCPBufferConfig(shareMode, true, param.relayHost,
                    streamChannel, param.relayPort,
                    true, param.key3);
            config.setClientInfo(loginName, loginName, loginName, loginName);
        }

        // Identity, purchase, product, share and flow settings are applied the same way in both
        // branches.
        config.setPrivateIdConf(srcId, param.unifiedId, param.token);
        config.setPurchaseInfo(param.iniFilePath, param.certFilePath);
        config.setProductInfo(param.productKey);
        config.setShareid(param.shareId);
        config.setFlowinfo(param.flowInfo);
        channelNo = param.channelNo;

        // Only a real channel number turns on multichannel. The Integer.MIN_VALUE marker leaves
        // the config single-channel.
        if(channelNo != Integer.MIN_VALUE){
            config.setMultichannel(true);
            config.setChannelno(param.channelNo);
        }
        apIv = param.iv2;
        // AP-mode parameters are set only when an IV is present. key2 is passed alongside it
        // without its own check.
        if(!TextUtils.isEmpty(apIv)) {
            config.setAPModeParam(param.key2, param.iv2);
        }

        config.setLanModeParam(param.lanIp, param.lanPort);

        logConfig(config);

        AllaRexLog.d(logTag, String.format("setLanModeParam, ip=[%s], port=[%s]", param.lanIp, param.lanPort));
        logSessionEvent(srcId, String.format("TcpBufferSession param=[%s]", param.toString()));

        tcpBufferProxy = new TCPBufferProxy();

        // The app log level is collapsed to two native levels: any level above 0 maps to 1, and 0
        // or below maps to 0.
        TCPBufferProxy.AM_Tcp_Buffer_Set_Loglevel(AllaRexLog.getLogLevel() > 0 ? (1) : (0));
        // A returned handle of 0 leaves the session invalid, so every guarded method afterwards
        // falls back to its default result.
        handle = tcpBufferProxy.AM_Tcp_Buffer_Create(config, param.getFlags());
        AllaRexLog.d(logTag, "init tcpbuffer " + getStreamName() + " handle = " + handle);
        logSessionEvent(srcId, "TcpBufferSession StreamName = " + getStreamName() + " handle = " + handle);
        // Has an effect only if Create returned a non-zero handle, because
        // setStreamCallbackEnabled checks isValid first.
        setStreamCallbackEnabled(true);
    }

    /**
     * Parses the playback JSON and sets "awaken" to false, adding the key or overwriting it.
     * Example: {"a":1} becomes {"a":1,"awaken":false}. A null input or text that is not a JSON
     * object gives null, so playback then starts with null public data.
     */
    private String disableAwaken(String pbParam) {
        if(pbParam != null) {
            try {
                JSONObject jsonParams = new JSONObject(pbParam);
                jsonParams.put("awaken", false);
                return jsonParams.toString();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Builds the display name used in logs as srcId, an underscore and the channel. Example:
     * "cam1" and "main" give "cam1_main".
     */
    private String getStreamName() {
        return getSrcId() + "_" + streamChannel;
    }

    /**
     * Starts playback with the start flag set to true, the stored channel mode, and the caller's
     * start time and data. When the session is invalid only the log lines run.
     */
    private void startPlayback(long start, String privateData, String publicData) {
        AllaRexLog.d(logTag, String.format("startLiveStream start [%s] channel [%s], start=[%s], handle=[%s],pbParam=[%s],streamSession:[%s]",
                getStreamName(), channelMode, start, handle, publicData, this));
        logSessionEvent(srcId, String.format("startLiveStream start [%s] channel [%s], start=[%s], handle=[%s],pbParam=[%s],streamSession:[%s]",
                getStreamName(), channelMode, start, handle, publicData, this));
        if (isValid()) {
            tcpBufferProxy.AM_Tcp_Buffer_Start_Playback(handle, true, start, channelMode, privateData, publicData);
        }
        AllaRexLog.d(logTag, String.format("startLiveStream end [%s] channel [%s],handle=[%s], streamSession:[%s]", getStreamName(), channelMode, handle, this));
        logSessionEvent(srcId, String.format("startLiveStream end [%s] channel [%s],handle=[%s], streamSession:[%s]", getStreamName(), channelMode, handle, this));
    }

    /**
     * Same as startPlayback but calls the speed-aware native start with the extra speed argument.
     * It is also skipped when the session is invalid.
     */
    private void startPlaybackWithSpeed(long start, String privateData, String publicData, int speed) {
        AllaRexLog.d(logTag, String.format("startLiveStream start [%s] channel [%s], start=[%s], handle=[%s],pbParam=[%s],streamSession:[%s],downLoadSpeed=[%s]",
                getSrcId(), channelMode, start, handle, publicData, this, speed));
        if (isValid()) {
            tcpBufferProxy.AM_Tcp_Buffer_Start_Playback_Speed(handle, true, start, channelMode, privateData, publicData, speed);
        }
        AllaRexLog.d(logTag, String.format("startLiveStream end [%s] channel [%s],handle=[%s], streamSession:[%s]", getSrcId(), channelMode, handle, this));
    }

    /**
     * One-time library setup shared by all sessions. It registers the global callback and then
     * calls AM_Tcp_Buffer_Init, whose return code is only logged and not returned.
     */
    public static void initTcpbuffer(String stunServer, int stunServerPort, String turnServer, int turnServerPort, TCPBufferCallback cb) {
        TCPBufferInit tcpBufferInit = new TCPBufferInit();
        // When ALLOW_FULLRELAY is on, both the STUN and TURN server names are blanked, while the
        // given ports are still passed through unchanged.
        tcpBufferInit.setStunServer(AllaRexConfig.ALLOW_FULLRELAY ? "" : stunServer);
        tcpBufferInit.setStunServerPort(stunServerPort);
        tcpBufferInit.setTurnServer(AllaRexConfig.ALLOW_FULLRELAY ? "" : turnServer);
        tcpBufferInit.setTurnServerPort(turnServerPort);
        TCPBufferProxy.AM_Tcp_Buffer_Set_Loglevel(AllaRexLog.getLogLevel() > 0 ? (1) : (0));
        // The callback is registered before Init, so it is already in place once the library
        // starts.
        TCPBufferProxy.SetTCPBufferCB(cb);
        AllaRexLog.d("TcpBufferSession", "initTcpbuffer start");
        logSessionEvent("initTcpbuffer",
                String.format("initTcpbuffer start, stunServer=%s, stunServerPort=%s, turnServer=%s, turnServerPort=%s", stunServer, stunServerPort, turnServer, turnServerPort));
        int ret = TCPBufferProxy.AM_Tcp_Buffer_Init(tcpBufferInit);
        AllaRexLog.d("TcpBufferSession", "initTcpbuffer end, ret=" + ret);
        logSessionEvent("initTcpbuffer",
                "initTcpbuffer end, ret=" + ret);
    }

    /**
     * Stopping uses the same native entry point as starting, with the start flag false, time 0 and
     * null data. It still passes the current channel mode.
     */
    private void stopPlayback() {
        AllaRexLog.d(logTag, String.format("stopLiveStream start.[%s], streamSession:[%s], handle=[%s], tcpBufferProxy [%s], channel [%s]",
                getStreamName(), this, handle, tcpBufferProxy, channelMode));
        if (isValid()) {
            tcpBufferProxy.AM_Tcp_Buffer_Start_Playback(handle, false, 0L, channelMode, null, null);
        }
        AllaRexLog.d(logTag, String.format("stopLiveStream end.[%s], streamSession:[%s],channel [%s]", getStreamName(), this, channelMode));
    }

    /**
     * Stops playback and destroys the native handle. It returns the destroy result, or -1 when the
     * handle was already 0, so a second call only logs.
     */
    private int releaseTcpBuffer() {
        // Runs before the handle is cleared, because stopPlayback checks isValid and would skip
        // the stop once the handle is 0.
        stopPlayback();
        int ret = -1;
        AllaRexLog.d(logTag, String.format("Uninit start steamName=[%s], channel=[%s], handle=[%s], session:[%s]",
                getStreamName(), streamChannel, handle, this));
        synchronized (this) {
            // The handle is copied and zeroed inside the lock before the native destroy. Timeline
            // queries that lock this object then see an invalid session and never use the handle
            // while it is being destroyed.
            long keepHandle = handle;
            if (handle != 0L) {
                handle = 0L;
                if(tcpBufferProxy != null) {
                    // The stream callback is switched off before the handle is destroyed.
                    tcpBufferProxy.AM_Tcp_Buffer_Set_Callback(keepHandle, false);
                    ret = tcpBufferProxy.AM_Tcp_Buffer_Destroy(keepHandle);
                }
                // The proxy is dropped only when a handle was live. After this, isValid is false
                // for every later call on this instance.
                tcpBufferProxy = null;
            }
        }

        AllaRexLog.d(logTag, String.format("Uninit end  steamName=[%s], srcId=[%s], channel=[%s], session=[%s]", ret, getStreamName(), streamChannel, this));
        return ret;
    }

    private void logConfig(TCPBufferConfig cfg) {
        if (cfg == null)
            return;

        // the cloud token is masked so it does not end up in the log
        String logMessage = String.format("tcpbuffer config: srcId=[%s], name=[%s], token=[%s], userName=[%s]"
                        + ", Unifiedid=[%s], server=[%s], port=[%s], Streamname=[%s]",
                cfg.getDstdeviceid(), cfg.getDevicename(), cfg.getCloudtoken() == null ? null : "***",
                cfg.getUsername(), cfg.getUnifiedid(), cfg.getServername(),
                cfg.getPort(), cfg.getStreamname());
        AllaRexLog.i(logTag, logMessage);
    }

    /**
     * Sends a client command on this session's handle, addressed to the unified id. It returns the
     * native result, or -1 when the session is invalid.
     */
    private int sendClientCmd(int cmdType, int eventType, String message, boolean isresponse) {
        AllaRexLog.d(logTag, String.format("sendAppCmd, message detail = %s， eventType=[%s],unifiedId=[%s]", message, eventType, unifiedId));
        // A response is sent with flags 0. A request uses 0x200 | 0x2, which is 0x202 (514).
        int flags = isresponse ? 0 : (0x200 | 0x2);
        String strDstUnifiedId = unifiedId;

        if (isValid()) {
            return tcpBufferProxy.AM_Tcp_Buffer_Send_Client_Cmd(handle, cmdType, flags, 0, message, eventType, "", 0, strDstUnifiedId);
        } else {
            AllaRexLog.d(logTag, "sendAppCmd TCPBufferSession is not valid");
            return -1;
        }
    }

    private static void logSessionEvent(String srcId, String message) {
    }

    public static void uninitTcpbuffer() {
        int ret = TCPBufferProxy.AM_Tcp_Buffer_Uninit();
        AllaRexLog.d("TcpBufferSession", "uninitTcpbuffer ret=" + ret);
    }

    /**
     * The connection lifecycle methods below are empty here. The session is set up by the
     * constructor and torn down only by uninit.
     */
    @Override
    public void connect(String accessDomain, String username, String password, String androidId, String appId) {
    }

    @Override
    public void connect(String param1, String param2, String param3, String param4, String param5, String param6) {
    }

    @Override
    public void reconnect() {
    }

    @Override
    public void disconnect() {
    }

    /**
     * Stores the channel mode right away, so getSessionFeature and isViaNewP2P reflect it before
     * the queued start has run. The native start is then posted to the stream buffer if one is
     * set, or run inline.
     */
    @Override
    public void startLiveStream(int channelMode, long start, String privateData, String publicData) {
        AllaRexLog.d(logTag, String.format("startLiveStream srcId=[%s], channelNo=[%s]", srcId, channelNo));
        this.channelMode = channelMode;
        if (streamBuffer != null) {
            streamBuffer.post(new Runnable() {
                @Override
                public void run() {
                    // The awaken flag is cleared inside the task, so the JSON parsing also runs on
                    // the buffer's thread.
                    startPlayback(start, privateData, disableAwaken(publicData));
                }
            });
        } else {
            AllaRexLog.d(logTag, "startLiveStream streamBuffer is null");
            startPlayback(start, privateData, disableAwaken(publicData));
        }
    }

    @Override
    public void startLiveStream(int channelMode, long start, String privateData, String publicData, int speed) {
        AllaRexLog.d(logTag, String.format("startLiveStream downLoadSpeed srcId=[%s], channelNo=[%s]", srcId, channelNo));
        this.channelMode = channelMode;
        if (streamBuffer != null) {
            streamBuffer.post(new Runnable() {
                @Override
                public void run() {
                    startPlaybackWithSpeed(start, privateData, disableAwaken(publicData), speed);
                }
            });
        } else {
            AllaRexLog.d(logTag, "startLiveStream streamBuffer is null");
            startPlaybackWithSpeed(start, privateData, disableAwaken(publicData), speed);
        }
    }

    /**
     * Starts playback with time 0 and null data, using whatever channel mode an earlier
     * startLiveStream stored, or -1 if there was none.
     */
    @Override
    public void startVideoChatStream() {
        if (streamBuffer != null) {
            streamBuffer.post(new Runnable() {
                @Override
                public void run() {
                    startPlayback(0,null,null);
                }
            });
        } else {
            AllaRexLog.d(logTag, "startLiveStream streamBuffer is null");
            startPlayback(0,null,null);
        }
    }

    /**
     * Unlike the start calls, stopping is never posted to the stream buffer; it always runs on the
     * calling thread.
     */
    @Override
    public void stopLiveStream() {
        AllaRexLog.d(logTag, String.format("stopLiveStream srcId=[%s], channelNo=[%s]", srcId, channelNo));
        AllaRexLog.d(logTag, "stopLiveStream streamBuffer is null");
        stopPlayback();
    }

    /**
     * Releases the native session through the stream buffer when one is set, so the release is
     * queued behind start tasks already posted there. Otherwise it releases immediately.
     */
    @Override
    public void uninit() {
        if (streamBuffer != null) {
            streamBuffer.post(new Runnable() {
                @Override
                public void run() {
                    // Inside the Runnable, this refers to the anonymous task and not to the
                    // session.
                    AllaRexLog.d(logTag, "post 2 handler uninit:" + this);
                    releaseTcpBuffer();
                }
            });
        } else {
            AllaRexLog.d(logTag, "Uninit streamBuffer is null");
            releaseTcpBuffer();
        }
    }

    /**
     * Asks native code which channel mode is currently in use. It returns -1 when the session is
     * invalid.
     */
    @Override
    public int getStreamChannel() {
        return isValid() ? tcpBufferProxy.AM_Tcp_Buffer_Get_Current_Chn_Mode(handle) : -1;
    }

    /**
     * Valid means the proxy still exists and the handle is non-zero. Both become unusable only
     * through releaseTcpBuffer, or when Create returned 0.
     */
    @Override
    public boolean isValid() {
        return tcpBufferProxy != null && handle != 0;
    }

    /**
     * Asks native code to prepare a P2P channel to the given peer. When the session is invalid it
     * only logs.
     */
    @Override
    public void preSetupP2PChannel(String peerId) {
        if (isValid()) {
            AllaRexLog.d(logTag, String.format("HolePunch start newP2P,srcId=[%s],handle=[%s]", getStreamName(), handle));
            tcpBufferProxy.AM_Tcp_Buffer_Pre_Setup_P2P_Channel(handle, peerId);
        } else {
            AllaRexLog.d(logTag, "TcpBufferSession is invalid");
        }
    }

    @Override
    public String getFullPeerId() {
        return null;
    }

    @Override
    public long getHandle() {
        return handle;
    }

    /**
     * Turns native stream callbacks on or off for this handle. The call is ignored when the
     * session is invalid.
     */
    @Override
    public void setStreamCallbackEnabled(boolean enabled) {
        if(isValid()) {
            tcpBufferProxy.AM_Tcp_Buffer_Set_Callback(handle, enabled);
        }
    }

    @Override
    public String getServerHost() {
        return relayHost;
    }

    @Override
    public int getServerPort() {
        return relayPort;
    }

    @Override
    public String getSrcId() {
        return srcId;
    }

    @Override
    public int sendData(byte[] data) {
        return 0;
    }

    @Override
    public boolean sendData(long a3, byte[] data, int len, boolean flag) {
        return false;
    }

    /**
     * Builds a bit set from the stored channel mode and AP mode. P2P dynamic gives 4, relay gives
     * 1 and any other mode gives 0, and a non-empty AP IV adds 8. Example: relay with AP mode
     * returns 1 | 8 = 9.
     */
    @Override
    public int getSessionFeature() {
        int feature = 0;
        if (channelMode == SessionDef2.ChannelMode.CHANNELMODE_P2P_DYNAMIC.ordinal()) {
            feature = 4;
        } else if (channelMode == SessionDef2.ChannelMode.CHANNELMODE_RELAY.ordinal()) {
            feature = 1;
        }

        // AP
        if(!TextUtils.isEmpty(apIv)) {
            feature = feature | 8;
        }
        return feature;
    }

    /**
     * Must be set before the start and uninit calls for them to be queued. Calls made earlier run
     * inline.
     */
    @Override
    @Deprecated
    public void setSessionBuffer(StreamSessionBuffer2 streamBuffer) {
        this.streamBuffer = streamBuffer;
    }

    /**
     * Passes an audio buffer pointer to the native session. The log line records whether the
     * session was valid at the time.
     */
    @Override
    public void addAudioBuf(long buf) {
        if(isValid()) {
            tcpBufferProxy.AM_Tcp_Buffer_Add_Audiobuffer(handle, buf);
        }
        AllaRexLog.d(logTag, String.format("addAudioBuf tcpbuffer=[%s],handle=[%s],isValid=[%s]", getStreamName(), handle, isValid()));
    }

    @Override
    public void removeAudioBuf() {
        if(isValid()) {
            tcpBufferProxy.AM_Tcp_Buffer_Remove_Audiobuffer(handle);
        }
    }

    /**
     * Returns the camera time reported by native code, or -1 when the session is invalid.
     */
    @Override
    public long getCameraTime() {
        if(isValid()) {
            return tcpBufferProxy.AM_Tcp_Buffer_Get_IPCameTime(handle);
        }
        return -1;
    }

    /**
     * Fills the caller's usage object through the native SD-card query. It returns -1 without
     * touching the object when the session is invalid.
     */
    @Override
    public int getSDCardInfo(SDCardInfo.SDCardUsage info, String channel) {
        int ret = -1;
        AllaRexLog.d(logTag, String.format("getSDCardInfo start tcpbuffer=[%s],handle=[%s]", getStreamName(), handle));
        if (isValid()) {
            ret = tcpBufferProxy.AM_Tcp_Buffer_Query_SDCardInfo(handle, info, null, channel);
        }
        AllaRexLog.d(logTag, String.format("getSDCardInfo result tcpbuffer=[%s],handle=[%s],ret=[%s]", getStreamName(), handle, ret));
        return ret;
    }

    /**
     * Runs under the object lock so the handle cannot be destroyed by releaseTcpBuffer during the
     * query. The outParam is filled by native code, and -1 is returned when the session is
     * invalid.
     */
    @Override
    public int getSDCardTimelineEventList(TimelineDef.InTimeLineParam inParam, TimelineDef.OutTimeLineParam outParam, String channel) {
        int ret = -1;
        synchronized (this) {
            if (isValid()) {
                ret = tcpBufferProxy.AM_Tcp_Buffer_Get_Timeline_Event_List(handle, null, false, inParam, outParam, channel);
            }
        }
        AllaRexLog.d(logTag, String.format("getSDCardTimelineEventList tcpbuffer=[%s],handle=[%s],ret=[%s]", getStreamName(), handle, ret));
        return ret;
    }

    /**
     * Section-list query with mode argument 0. The AP variant below differs only in passing 2 and
     * in its log lines.
     */
    @Override
    public int getSDCardTimeLineSectionList(TimelineDef.InTimeLineParam inParam, TimelineDef.OutTimeLineParam outParam, String channel) {
        int ret = -1;

        synchronized (this) {
            if (isValid()) {
                ret = tcpBufferProxy.AM_Tcp_Buffer_Get_Timeline_Section_List(handle, null, 0, inParam, outParam, channel);
            }
        }
        AllaRexLog.d(logTag, String.format("getSDCardTimeLineSectionList tcpbuffer=[%s],handle=[%s],ret=[%s]", getStreamName(), handle, ret));
        return ret;
    }

    @Override
    public int stopSDCardSectionQuery() {
        int ret = -1;

        if (isValid()) {
            ret = tcpBufferProxy.AM_Tcp_Buffer_Stop_SDCard_Query(handle);
        }
        AllaRexLog.d(logTag, String.format("stopSDCardSectionQuery tcpbuffer=[%s],handle=[%s],ret=[%s]", getStreamName(), handle, ret));
        return ret;
    }

    /**
     * An invalid session gets a freshly constructed empty Event rather than null. A valid one
     * returns whatever the native call gives back.
     */
    @Override
    public Event getEventListAP(int eventType, long startTime, long endTime, int maxEvents) {
        AllaRexLog.d(logTag, "APAP getEventListAP start");
        Event event = new Event();

        if (isValid()) {
            Option opt = new Option();
            // Fixed timeout of 1000000 handed to native code, in whatever unit the Option type
            // uses. The watermark call below uses the same value.
            opt.time_out = 1000000L;
            event = tcpBufferProxy.AM_Tcp_Buffer_get_event_list(handle, eventType, startTime, endTime, maxEvents, opt);
        }

        return event;
    }

    /**
     * Returns an empty array when the session is invalid. Callers pass the result to
     * releaseThumbnail when done.
     */
    @Override
    public byte[] getThumbnail(int type, int timeout, String eventInfo) {
        if (!isValid()) {
            return new byte[0];
        }
        AllaRexLog.d(logTag, "getThumbnail tcpbuffer " + getStreamName() + " handle = " + handle);
        return tcpBufferProxy.AM_Tcp_Buffer_Get_Thumbnail(handle, type, timeout, null, eventInfo);
    }

    /**
     * Returns an empty array when the session is invalid. Native code may return null, which is
     * logged and passed on to the caller as is.
     */
    @Override
    public byte[] getOsdWaterMarkPictureAP() {
        AllaRexLog.d(logTag, "APAP getOsdWaterMarkPictureAP start");

        byte[] byteStr = new byte[0];
        if (!isValid()) {
            return byteStr;
        }

        Option opt = new Option();
        opt.time_out = 1000000L;
        byteStr = tcpBufferProxy.AM_Tcp_Buffer_Get_Water_Mark_Picture(handle, opt);

        if (byteStr != null) {
            AllaRexLog.d(logTag, "APAP getOsdWaterMarkPictureAP handle2 = " + handle + "  byteStr.length: " + byteStr.length);

        } else {
            AllaRexLog.d(logTag, "APAP getOsdWaterMarkPictureAP byteStr is null");
        }

        return byteStr;
    }

    /**
     * Hands a thumbnail array back to native code. Null data or an invalid session is ignored.
     */
    @Override
    public void releaseThumbnail(byte[] data) {
        if (!isValid() || data == null)
            return;
        tcpBufferProxy.AM_Tcp_Buffer_Relase_Thumbnail(handle, data);
    }

    /**
     * AP-mode section list. It holds the same lock as the other timeline queries and passes mode 2
     * where the regular query passes 0.
     */
    @Override
    public int getSDCardTimeLineSectionListAP(TimelineDef.InTimeLineParam inParam, TimelineDef.OutTimeLineParam outParam, String channel) {
        AllaRexLog.d(logTag, "APAP 3 getSDCardTimeLineSectionListAP start");

        int ret = -1;
        synchronized (this) {
            if (isValid()) {
                ret = tcpBufferProxy.AM_Tcp_Buffer_Get_Timeline_Section_List(handle, null, 2, inParam, outParam, channel);
            }
        }
        AllaRexLog.d(logTag, String.format("APAP getSDCardTimeLineSectionListAP tcpbuffer=[%s],handle=[%s],ret=[%s]", getStreamName(), handle, ret));
        return ret;
    }

    /**
     * Updates the LAN address on a live session. The call is skipped when the session is invalid,
     * but the log line is still written.
     */
    @Override
    public void updateLanIPAndPort(String ip, int port) {
        if(isValid()) {
            tcpBufferProxy.AM_Tcp_Buffer_Update_Lan_Address(handle, ip, port);
        }
        AllaRexLog.d(logTag, String.format("updateLanIPAndPort steamName:[%s], streamSession:[%s], handle=[%s], tcpBufferProxy [%s], ip=[%s], port=[%s]",
                getStreamName(), this, handle, tcpBufferProxy, ip, port));
    }

    /**
     * Relay counterpart of updateLanIPAndPort with the same guard and logging.
     */
    @Override
    public void updateRelayIPAndPort(String ip, int port) {
        if(isValid()) {
            tcpBufferProxy.AM_Tcp_Buffer_Update_Relay_Address(handle, ip, port);
        }
        AllaRexLog.d(logTag, String.format("updateRelayIPAndPort steamName:[%s], streamSession:[%s], handle=[%s], tcpBufferProxy [%s], ip=[%s], port=[%s]",
                getStreamName(), this, handle, tcpBufferProxy, ip, port));
    }

    /**
     * Sends new AP-mode parameters to native code. The result is only logged, and -1 is logged
     * when the session is invalid.
     */
    @Override
    public void updateApModeParam(String apServerName, int apPort, String apIV, String apKey, String apDes) {
        int ret = -1;
        if(isValid()) {
            APModeParam apModeParam = new APModeParam();
            apModeParam.servername = apServerName;
            apModeParam.port = apPort;
            apModeParam.iv = apIV;
            apModeParam.key = apKey;
            apModeParam.deskey = apDes;

            ret = tcpBufferProxy.AM_Tcp_Buffer_Update_APMode_Param(handle, apModeParam);
        }

        AllaRexLog.d(logTag, String.format("updateApModeParam ret=[%s],steamName=[%s], streamSession=[%s], handle=[%s], tcpBufferProxy [%s]",
                ret, getStreamName(), this, handle, tcpBufferProxy));
    }

    /**
     * Uses the static native setter, so it does not depend on this session's handle. Any level
     * above 0 becomes 1.
     */
    @Override
    public void setLogLevel(int logLevel) {
        TCPBufferProxy.AM_Tcp_Buffer_Set_Loglevel(logLevel > 0 ? (1) : (0));
    }

    @Override
    public boolean isViaNewP2P() {
        return channelMode == SessionDef2.ChannelMode.CHANNELMODE_P2P_DYNAMIC.ordinal();
    }

    @Override
    public boolean isViaOldP2P() {
        return false;
    }

    @Override
    public boolean isConnected() {
        return false;
    }

    /**
     * Every device command passes through here. The request is stamped with this session's channel
     * and run by SendCmdMessageTask2, whose sender forwards to sendMessage(param, request). The
     * returned response may be null, which is why many callers check for it.
     */
    IXmppResponse sendXmppRequest(CLXMsgParam param, CommandRequest request) {
        request.updateChannelName(streamChannel);
        return new SendCmdMessageTask2(param, 3, this, new SendCmdMessageTask2.MessageSender() {
            @Override
            public int sendMsg(String msg, CommandRequest request) {
                return TcpBufferSession2.this.sendMessage(param, request);
            }
        }, request).start();
    }

    @Override
    public String getWifiStrength(String deviceId) {
        return null;
    }

    /**
     * Reads "ip" from the JSON message of a successful response. Any other outcome returns "",
     * including a null response, a non-zero code or bad JSON, and a missing "ip" key also yields
     * "" through optString.
     */
    @Override
    public String getCameraIP(String deviceId) {
        CLXMsgParam param = new CLXMsgParam(deviceId);
        IXmppResponse rsp = sendXmppRequest(param, XmppRequestFactory.getCameraIP(param.getDeviceId()));
        if(rsp != null && rsp.getResponse() == 0) {
            XmppResponse xmppRsp = (XmppResponse) rsp;
            xmppRsp.getResponseParams();
            String message = xmppRsp.getMessage();
            try {
                JSONObject object = new JSONObject(message);
                return object.optString("ip");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return "";
    }

    @Override
    public int sendDeviceFlowValue(Map<String, String> map) {
        return 0;
    }

    /**
     * Returns the response parameter value when the response code is 0. It returns -1 when there
     * is no response, the code is non-zero, or there are no parameters.
     */
    @Override
    public long get4GSignalStrength(String id) {
        IXmppResponse rsp = sendXmppRequest(new CLXMsgParam(id), XmppRequestFactory.get4GSignalStrength(id));
        long signalStrength = -1;
        if(rsp != null && rsp.getResponse() == 0) {
            XmppResponse xmppRsp = (XmppResponse) rsp;
            XmppResponse.MessageContent.ResponseParams responseParams = xmppRsp.getResponseParams();
            if(responseParams != null) {
                signalStrength = responseParams.getValue();
            }
        }
        return signalStrength;
    }

    @Override
    public long get4GSIMFlowBytesCurMonth(String id) {
        return 0;
    }

    @Override
    public int bindGateway(String deviceId, String gatewayId) {
        return 0;
    }

    @Override
    public IXmppResponse captureDeviceLog(String deviceId, int logType) {
        return null;
    }

    /**
     * Returns the response code directly. Unlike most commands here it has no null check before
     * getResponse.
     */
    @Override
    public int formatSDCard(String deviceId) {
        CLXMsgParam param = new CLXMsgParam(deviceId);
        return sendXmppRequest(param, XmppRequestFactory.formatSDCard(param.getDeviceId(), param.getChannelNo())).getResponse();
    }

    @Override
    public int getEventThumbnail(String deviceId, String eventId) {
        return -1;
    }

    /**
     * Returns {pan, tilt} when the response code is 0, it is a PTZ response and it carries PTZ
     * info. Otherwise it returns null.
     */
    @Override
    public int[] getPtzPosition(String deviceId) {
        CLXMsgParam param = new CLXMsgParam(deviceId);
        IXmppResponse rsp = sendXmppRequest(param, XmppRequestFactory.getPtzPosition(param.getDeviceId(), param.getChannelNo()));
        if (rsp.getResponse() == 0 && rsp instanceof XmppPtzResponse) {
            XmppPtzResponse XmppPtzResponse = (XmppPtzResponse) rsp;
            if (XmppPtzResponse.getPtzInfo() != null) {
                return new int[]{
                        XmppPtzResponse.getPtzInfo().getPan(),
                        XmppPtzResponse.getPtzInfo().getTilt()};
            }
        }
        return null;
    }

    /**
     * Expects a JSON array whose first object holds "total" and "remain" as numeric strings.
     * Example: [{"total":"1024","remain":"512"}] sets totalsize 1024 and freesize 512 and returns
     * 0. An empty array, a missing key or a non-number returns -1, and totalsize may already be
     * set when only "remain" fails.
     */
    @Override
    public int getSDCardInfo(String deviceId, SDCardInfo.SDCardUsage info) {
        IXmppResponse rsp = sendXmppRequest(new CLXMsgParam(deviceId), XmppRequestFactory.getSDCardInfo());
        if(rsp != null && rsp instanceof XmppSettingsResponse) {
            XmppSettingsResponse xmppSettingsRsp = (XmppSettingsResponse) rsp;
            String message = xmppSettingsRsp.getMessage();
            try {
                JSONArray jsonArray = new JSONArray(message);
                JSONObject jsonObject = (JSONObject)jsonArray.get(0);
                info.totalsize = Long.valueOf(jsonObject.optString("total"));
                info.freesize = Long.valueOf(jsonObject.optString("remain"));
                return 0;
            } catch (JSONException | NumberFormatException e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    /**
     * A response code of -1879048194 is treated like no response. Otherwise the settings message
     * is mapped to a calendar model.
     */
    @Override
    public SdcardEventCalendar getSdcardEventCalendar(String deviceId) {
        IXmppResponse rsp = sendXmppRequest(new CLXMsgParam(deviceId), XmppRequestFactory.getSdcardEventCalendar());
        if (rsp != null && rsp.getResponse() != -1879048194
                && rsp instanceof XmppSettingsResponse) {
            XmppSettingsResponse settingsResponse = (XmppSettingsResponse) rsp;
            AllaRexLog.d(logTag, "getSdcardStatusInfo response is " + settingsResponse.getMessage());
            return GsonUtils2.gsonToModel(settingsResponse.getMessage(), SdcardEventCalendar.class);
        }
        return null;
    }

    @Override
    public int wakeupDevice(String deviceId, int type) {
        return 0;
    }

    /**
     * Reuses opt to hold the return value. The native attach result is returned, or -1 when the
     * session is invalid.
     */
    @Override
    public int sendDashcamGPSMsg(int opt, int type, int length) {
        if(isValid()) {
            LiveEvent liveEvent = new LiveEvent(opt, 3019, type, length);
            opt = tcpBufferProxy.AM_Tcp_Buffer_Attach_Live_Event(handle, liveEvent, 0);
        } else {
            opt = -1;
        }
        return opt;
    }

    @Override
    public int sendSharedListMessage(String sharerId) {
        return -1;
    }

    /**
     * Returns the response code, or -1 when no response arrives.
     */
    @Override
    public int delTimelineList(String deviceId, List<EventInfoIvpSDCard> event) {
        CLXMsgParam param = new CLXMsgParam(deviceId);
        IXmppResponse rsp = sendXmppRequest(param, XmppRequestFactory.getDelTimelineList(event, param.getChannelNo()));
        if (rsp != null) {
            return rsp.getResponse();
        }
        return -1;
    }

    /**
     * Same filtering as getSdcardEventCalendar, but the message is mapped to SdcardStatusInfo.
     */
    @Override
    public SdcardStatusInfo getSdcardStatusInfo(String deviceId) {
        IXmppResponse rsp = sendXmppRequest(new CLXMsgParam(deviceId), XmppRequestFactory.getSdcardStatusInfo());
        if (rsp != null && rsp.getResponse() != -1879048194) {
            if(rsp instanceof XmppSettingsResponse) {
                XmppSettingsResponse settingsResponse = (XmppSettingsResponse) rsp;
                AllaRexLog.d(logTag, "getSdcardStatusInfo response is " + settingsResponse.getMessage());
                return GsonUtils2.gsonToModel(settingsResponse.getMessage(), SdcardStatusInfo.class);
            }
        }
        return null;
    }

    /**
     * Casts to XmppNetInfoResponse whenever the code is 0 and returns its net info. Any other code
     * returns null.
     */
    @Override
    public NetInfo getNetInfo(String deviceId) {
        IXmppResponse rsp = sendXmppRequest(new CLXMsgParam(deviceId), XmppRequestFactory.getNetInfo());
        if (rsp.getResponse() == 0) {
            XmppNetInfoResponse xmppNetInfoRsp = (XmppNetInfoResponse) rsp;
            return xmppNetInfoRsp.getNetInfo();
        }
        return null;
    }

    /**
     * Sends settings type 1793 with sub-type 260 and the given level. setSubHDVideoNew differs
     * only in using sub-type 286.
     */
    @Override
    public int setSubHDVideo(String deviceId, String videoLevel) {
        CLXMsgParam param = new CLXMsgParam(deviceId);
        IXmppResponse rsp = sendXmppRequest(param,
                new XmppSettingsRequest(1793,
                        260, videoLevel, param.getChannelNo()));
        return rsp.getResponse();
    }

    @Override
    public int setSubHDVideoNew(String deviceId, String videoLevel) {
        CLXMsgParam param = new CLXMsgParam(deviceId);
        IXmppResponse rsp = sendXmppRequest(param,
                new XmppSettingsRequest(1793,
                        286, videoLevel, param.getChannelNo()));
        return rsp.getResponse();
    }

    /**
     * The following setters each build a request through the factory and return the response code,
     * with no null check on the response.
     */
    @Override
    public int setImageRotate(String deviceId, int rotate) {
        return sendXmppRequest(new CLXMsgParam(deviceId), XmppRequestFactory.setImageRotate(rotate)).getResponse();
    }

    @Override
    public int setNewImageRotate(String deviceId, int rotate) {
        return sendXmppRequest(new CLXMsgParam(deviceId), XmppRequestFactory.setNewImageRotate(rotate)).getResponse();
    }

    @Override
    public int setPirStatus(String deviceId, int status) {
        return sendXmppRequest(new CLXMsgParam(deviceId), XmppRequestFactory.setPirStatus(status)).getResponse();
    }

    @Override
    public int setMotionSensitivity(String deviceId, int sensitivity) {
        return sendXmppRequest(new CLXMsgParam(deviceId), XmppRequestFactory.setMotionSensitivity(sensitivity)).getResponse();
    }

    @Override
    public int setPirSensitivity(String deviceId, int sensitivity) {
        return sendXmppRequest(new CLXMsgParam(deviceId), XmppRequestFactory.setPirSensitivity(sensitivity)).getResponse();
    }

    @Override
    public int setAntiflickerFrequency(String deviceId, int frequency) {
        return sendXmppRequest(new CLXMsgParam(deviceId), XmppRequestFactory.setAntiflickerFrequency(frequency)).getResponse();
    }

    /**
     * This setter and the relay one below pass the device id and channel number with the on flag.
     */
    @Override
    public int setSwitchApDirection(String deviceId, int on) {
        CLXMsgParam param = new CLXMsgParam(deviceId);
        return sendXmppRequest(param, XmppRequestFactory.setSwitchApDirection(param.getDeviceId(), param.getChannelNo(), on)).getResponse();
    }

    @Override
    public int setSwitchRemoteRelay(String deviceId, int on) {
        CLXMsgParam param = new CLXMsgParam(deviceId);
        return sendXmppRequest(param, XmppRequestFactory.setSwitchRemoteRelay(param.getDeviceId(), param.getChannelNo(), on)).getResponse();
    }

    /**
     * Preset commands store the current position as preset index, or move to it. Both return the
     * response code.
     */
    @Override
    public int setPrearrangedPoint(String deviceId, int index) {
        AllaRexLog.d(logTag, "setPrearrangedPoint: " + deviceId + "-" + index);
        CLXMsgParam param = new CLXMsgParam(deviceId);
        return sendXmppRequest(param, XmppRequestFactory.setPrearrangedPoint(param.getDeviceId(), param.getChannelNo(), index)).getResponse();
    }

    @Override
    public int moveToPrearrangedPoint(String deviceId, int index) {
        AllaRexLog.d(logTag, "moveToPrearrangedPoint: " + deviceId + "-" + index);
        CLXMsgParam param = new CLXMsgParam(deviceId);
        return sendXmppRequest(param, XmppRequestFactory.moveToPrearrangedPoint(param.getDeviceId(), param.getChannelNo(), index)).getResponse();
    }

    @Override
    public int gbPTZCtrl(String deviceId, int ptzCtrl, int speed, String param4) {
        return 0;
    }

    @Override
    public int gbMediaCtrl(String deviceId, double scaleCtrl, String param3) {
        return 0;
    }

    @Override
    public int gbSendStartPlay(String gbParams, String param2) {
        return 0;
    }

    @Override
    public int gbSendStartPlay(String gbParams, String startTime, String endTime, String type, String downloadSpeed, String param6) {
        return 0;
    }

    /**
     * Generic settings sender that returns the raw response. Its timeout is set to 30 * 1000 =
     * 30000 before sending.
     */
    @Override
    public IXmppResponse sendMessageTo(String deviceId, int msgType, int subType, Object value) {
        CLXMsgParam param = new CLXMsgParam(deviceId);
        XmppRequest request = new XmppSettingsRequest(msgType, subType, value, param.getChannelNo());
        request.setTimeout(30 * 1000);
        return sendXmppRequest(param, request);
    }

    @Override
    public String getSDKVersion() {
        return TCPBufferProxy.AM_Tcp_Buffer_Get_Version();
    }

    /**
     * Here and in several setters below, a null response returns 0, while others such as
     * delTimelineList return -1. Callers must not read 0 as proof of success.
     */
    @Override
    public int setAccompanyVoice(String deviceId, String action) {
        IXmppResponse rsp = sendXmppRequest(new CLXMsgParam(deviceId), XmppRequestFactory.setAccompanyVoice(action));
        if (rsp != null) {
            return rsp.getResponse();
        }
        return 0;
    }

    @Override
    public IXmppResponse setDeviceSelfDef(String deviceId, Object data) {
        return null;
    }

    /**
     * Sent as client command 19 with request flags 0x202, not through the relay-message path.
     * Example: speed 1.5 sends {"speed":"1.5"}.
     */
    @Override
    public int setSDCardPlackBackSpeed(Double speed) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("speed", speed.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.i(logTag, "setSDCardPlackBackSpeed error", e);
        }
        return sendClientCmd(19, 0, jsonObject.toString(), false);
    }

    @Override
    public int setSDCardRecordDuration(String deviceId, int duration) {
        return sendXmppRequest(new CLXMsgParam(deviceId), XmppRequestFactory.setSDCardRecordDuration(duration)).getResponse();
    }

    @Override
    public int setSDCardRecordMode(String deviceId, String mode) {
        return sendXmppRequest(new CLXMsgParam(deviceId), XmppRequestFactory.setSDCardRecordMode(mode)).getResponse();
    }

    @Override
    public int switchLed(String deviceId, int on) {
        return 0;
    }

    @Override
    public int setDeviceAlarm(String deviceId, int enable) {
        return 0;
    }

    @Override
    public int setDeviceAcoustoOptic(String deviceId, int mode) {
        return 0;
    }

    /**
     * Sends a manual feeding command for the given number of portions and returns the response
     * code.
     */
    @Override
    public int petFeederManualFeeding(String srcId, int portionNum) {
        AllaRexLog.d(logTag, "petFeederManualFeeding: " + srcId + "-" + portionNum);
        CLXMsgParam param = new CLXMsgParam(srcId);
        return sendXmppRequest(param, XmppRequestFactory.petFeederManualFeeding(param.getDeviceId(), param.getChannelNo(), portionNum)).getResponse();
    }

    @Override
    public int petFeederSetVoice(String srcId, JSONObject info) {
        return 0;
    }

    /**
     * Returns the raw settings message only for a settings response whose code is not -1879048194.
     * Otherwise it returns null.
     */
    @Override
    public String petFeederGetStatus(String srcId) {
        AllaRexLog.d(logTag, "petFeederGetStatus: " + srcId);
        CLXMsgParam param = new CLXMsgParam(srcId);
        IXmppResponse response = sendXmppRequest(param, XmppRequestFactory.petFeederGetStatus(param.getDeviceId(), param.getChannelNo()));
        if (response instanceof XmppSettingsResponse && response.getResponse() != -1879048194) {
            return ((XmppSettingsResponse) response).getMessage();
        }
        return null;
    }

    /**
     * Sends a relay message through native code using the fixed trailing arguments shown. It
     * returns the native result, or -1 when the session is invalid.
     */
    public int sendMessage(String deviceId, String message, int type, boolean isRequest, int index, String requestId, int timOut) {
        if(isValid()) {
            return tcpBufferProxy.AM_Tcp_Buffer_Send_Xmpprelaymsg(handle,
                    deviceId,
                    message,
                    true,
                    type,
                    isRequest,
                    index,
                    -1,
                    false,
                    0,
                    "",
                    requestId,
                    timOut);
        }
        AllaRexLog.d(logTag, "TcpBufferSession is not initialized");
        return -1;
    }

    @Override
    public int startCameraUpdate(String srcId, String url, int serviceType, String newServiceVersion, String checksum, int timeout) {
        return 0;
    }

    /**
     * Restamps the channel and then passes the request fields by position to the seven-argument
     * overload. The argument order there must stay in step with that overload's parameters.
     */
    @Override
    public int sendMessage(CLXMsgParam param, CommandRequest request) {
        request.updateChannelName(streamChannel);
        return sendMessage(param.getDeviceId(),
                request.toJsonString(),
                (int) request.getTimeout(),
                request.needResponse(),
                request.getSession(),
                request.getReqId(),
                request.getChannelType());
    }

    /**
     * Public entry point for prebuilt requests. It runs the same path and channel stamping as the
     * typed commands.
     */
    @Override
    public IXmppResponse sendCmdRequest(String deviceId, CommandRequest request) {
        return sendXmppRequest(new CLXMsgParam(deviceId), request);
    }

    @Override
    public void setDeviceCall(String deviceId, boolean enable) {
    }

    @Override
    public void startFaceRegister(int channel) {
        AllaRexLog.e(logTag, "not support");
    }

    /**
     * Parsing of the response, including a null one, is left to GetCameraWiFiListResult.parse.
     */
    @Override
    public GetCameraWiFiListResult getCameraWiFiList(String deviceId) {
        CLXMsgParam param = new CLXMsgParam(deviceId);
        IXmppResponse response = sendXmppRequest(param, XmppRequestFactory.getCameraWiFiList(param.getDeviceId(), param.getChannelNo()));
        return GetCameraWiFiListResult.parse(response);
    }

    @Override
    public int setCameraWiFiInfo(String srcId, CLXDeviceWifiInfo wifiInfo) {
        CLXMsgParam param = new CLXMsgParam(srcId);
        return sendXmppRequest(param, XmppRequestFactory.setCameraWiFiInfo(param.getDeviceId(), wifiInfo, param.getChannelNo())).getResponse();
    }

    /**
     * Returns the response code, or -1 when no response arrives. The cruise-position setter below
     * works the same way.
     */
    @Override
    public int setPscoordinates(String srcId, List<Pscoordinates> coordinatesList) {
        CLXMsgParam param = new CLXMsgParam(srcId);
        IXmppResponse rsp = sendXmppRequest(param, XmppRequestFactory.getPscoordinates(coordinatesList, param.getChannelNo()));
        if (rsp != null) {
            return rsp.getResponse();
        }
        return -1;
    }

    @Override
    public int setDevicePTZAutoCruisePos(String srcId, List<PtzPositionInfo> posList) {
        CLXMsgParam param = new CLXMsgParam(srcId);
        IXmppResponse rsp = sendXmppRequest(param, XmppRequestFactory.getDevicePTZAutoCruisePos(posList, param.getChannelNo()));
        if (rsp != null) {
            return rsp.getResponse();
        }
        return -1;
    }

    /**
     * Returns the response code, or 0 when no response arrives.
     */
    @Override
    public int setSdStorageQuality(String srcId, int quality) {
        IXmppResponse rsp = sendXmppRequest(new CLXMsgParam(srcId), XmppRequestFactory.setSdStorageQuality(quality));
        if (rsp != null) {
            return rsp.getResponse();
        }
        return 0;
    }

    @Override
    public int setGunballRectify(String srcId, int param2) {
        IXmppResponse rsp = sendXmppRequest(new CLXMsgParam(srcId), XmppRequestFactory.setGunballRectify(param2));
        if (rsp != null) {
            return rsp.getResponse();
        }
        return 0;
    }

    /**
     * Returns the code of a settings response that is not -1879048194, or -1 otherwise. The
     * delete, add and rename variants below follow the same rule.
     */
    @Override
    public int setAlarmVoice(String srcId, JSONObject voiceObj) {
        CLXMsgParam param = new CLXMsgParam(srcId);
        IXmppResponse rsp = sendXmppRequest(param, XmppRequestFactory.setAlarmVoice(voiceObj, param.getChannelNo()));
        if (rsp != null && rsp.getResponse() != -1879048194
                && rsp instanceof XmppSettingsResponse) {
            XmppSettingsResponse settingsResponse = (XmppSettingsResponse) rsp;
            AllaRexLog.d(logTag, "setAlarmVoice response is " + settingsResponse.getResponse());
            return settingsResponse.getResponse();
        }
        return -1;
    }

    /**
     * Returns the voice list message under the same filter, or null.
     */
    @Override
    public String getOSVoiceList(String srcId) {
        IXmppResponse rsp = sendXmppRequest(new CLXMsgParam(srcId), XmppRequestFactory.getOSVoiceList());
        if (rsp != null && rsp.getResponse() != -1879048194
                && rsp instanceof XmppSettingsResponse) {
            XmppSettingsResponse settingsResponse = (XmppSettingsResponse) rsp;
            AllaRexLog.d(logTag, "getOSVoiceList response is " + settingsResponse.getMessage());
            return settingsResponse.getMessage();
        }
        return null;
    }

    @Override
    public int setDeviceDoorbellCallResult(String srcId, int callResult) {
        IXmppResponse rsp = sendXmppRequest(new CLXMsgParam(srcId), XmppRequestFactory.setDeviceDoorbellCallResult(callResult));
        if (rsp != null) {
            return rsp.getResponse();
        }
        return 0;
    }

    @Override
    public String getDoorbellPowerStatus(String srcId) {
        return null;
    }

    @Override
    public int setOneTouchMove(String srcId, int param2, int param3) {
        IXmppResponse rsp = sendXmppRequest(new CLXMsgParam(srcId), XmppRequestFactory.setOneTouchMove(param2, param3));
        if (rsp != null) {
            return rsp.getResponse();
        }
        return 0;
    }

    @Override
    public int deleteAlarmVoice(String srcId, JSONObject voiceObj) {
        CLXMsgParam param = new CLXMsgParam(srcId);
        IXmppResponse rsp = sendXmppRequest(param, XmppRequestFactory.deleteAlarmVoice(voiceObj, param.getChannelNo()));
        if (rsp != null && rsp.getResponse() != -1879048194
                && rsp instanceof XmppSettingsResponse) {
            XmppSettingsResponse settingsResponse = (XmppSettingsResponse) rsp;
            AllaRexLog.d(logTag, "deleteAlarmVoice response is " + settingsResponse.getResponse());
            return settingsResponse.getResponse();
        }
        return -1;
    }

    @Override
    public int addAlarmVoice(String srcId, JSONObject voiceObj) {
        CLXMsgParam param = new CLXMsgParam(srcId);
        IXmppResponse rsp = sendXmppRequest(param, XmppRequestFactory.addAlarmVoice(voiceObj, param.getChannelNo()));
        if (rsp != null && rsp.getResponse() != -1879048194
                && rsp instanceof XmppSettingsResponse) {
            XmppSettingsResponse settingsResponse = (XmppSettingsResponse) rsp;
            AllaRexLog.d(logTag, "addAlarmVoice response is " + settingsResponse.getResponse());
            return settingsResponse.getResponse();
        }
        return -1;
    }

    @Override
    public int renameAlarmVoice(String srcId, JSONObject voiceObj) {
        CLXMsgParam param = new CLXMsgParam(srcId);
        IXmppResponse rsp = sendXmppRequest(param, XmppRequestFactory.renameAlarmVoice(voiceObj, param.getChannelNo()));
        if (rsp != null && rsp.getResponse() != -1879048194
                && rsp instanceof XmppSettingsResponse) {
            XmppSettingsResponse settingsResponse = (XmppSettingsResponse) rsp;
            AllaRexLog.d(logTag, "renameAlarmVoice response is " + settingsResponse.getResponse());
            return settingsResponse.getResponse();
        }
        return -1;
    }

    /**
     * Same filter as getOSVoiceList, but failure returns "" instead of null.
     */
    @Override
    public String getVoiceCorpus(String srcId) {
        IXmppResponse rsp = sendXmppRequest(new CLXMsgParam(srcId), XmppRequestFactory.getVoiceCorpus());
        if (rsp != null && rsp.getResponse() != -1879048194
                && rsp instanceof XmppSettingsResponse) {
            XmppSettingsResponse settingsResponse = (XmppSettingsResponse) rsp;
            AllaRexLog.d(logTag, "getVoiceCorpus response is " + settingsResponse.getMessage());
            return settingsResponse.getMessage();
        }
        return "";
    }

    /**
     * Returns the live-count message under the same filter, or null.
     */
    @Override
    public String getDeviceLiveCount(String srcId) {
        CLXMsgParam param = new CLXMsgParam(srcId);
        IXmppResponse rsp = sendXmppRequest(param, XmppRequestFactory.getDeviceLiveCount(param.getChannelNo()));
        if (rsp != null && rsp.getResponse() != -1879048194
                && rsp instanceof XmppSettingsResponse) {
            XmppSettingsResponse settingsResponse = (XmppSettingsResponse) rsp;
            AllaRexLog.d(logTag, "getDeviceLiveCount response is " + settingsResponse.getMessage());
            return settingsResponse.getMessage();
        }
        return null;
    }

    @Override
    public int setContinuePreview(String srcId) {
        IXmppResponse rsp = sendXmppRequest(new CLXMsgParam(srcId), XmppRequestFactory.setContinuePreview());
        if (rsp != null) {
            return rsp.getResponse();
        }
        return 0;
    }

    @Override
    public int setDeviceSOS(String srcId, int param2) {
        IXmppResponse rsp = sendXmppRequest(new CLXMsgParam(srcId), XmppRequestFactory.setDeviceSOS(param2));
        if (rsp != null) {
            return rsp.getResponse();
        }
        return 0;
    }

    @Override
    public int setGunballLink(String srcId, String param2) {
        IXmppResponse response = sendXmppRequest(new CLXMsgParam(srcId), XmppRequestFactory.setGunballLink(param2));
        if (response != null) {
            return response.getResponse();
        }
        return 0;
    }

    @Override
    public int setAudioStatus(String srcId, int audioStatus) {
        IXmppResponse response = sendXmppRequest(new CLXMsgParam(srcId), XmppRequestFactory.setAudioStatus(audioStatus));
        if (response != null) {
            return response.getResponse();
        }
        return 0;
    }

    @Override
    public int getOneClickCallStatus(String srcId) {
        IXmppResponse response = sendXmppRequest(new CLXMsgParam(srcId), XmppRequestFactory.oneClickCallCalledStatus());
        if (response != null) {
            return response.getResponse();
        }
        return 0;
    }

    /**
     * The response is ignored and 0 is always returned, whatever the device answered.
     * setFullColorMode below does the same.
     */
    @Override
    public int setLightMode(String srcId, int switcher, int channelNo) {
        sendXmppRequest(new CLXMsgParam(srcId), XmppRequestFactory.setLightMode(switcher, channelNo));
        return 0;
    }

    @Override
    public int setFullColorMode(String srcId, int fullColorMode) {
        sendXmppRequest(new CLXMsgParam(srcId), XmppRequestFactory.setFullColorMode(fullColorMode));
        return 0;
    }

    /**
     * Because the timeout is 0, the returned code comes from whatever SendCmdMessageTask2 reports
     * without a reply.
     */
    @Override
    public int setBinocularZoomMult(String srcId, int mult) {
        CLXMsgParam param = new CLXMsgParam(srcId);
        XmppRequest request = XmppRequestFactory.setBinocularZoomMult(param.getDeviceId(), param.getChannelNo(), mult);
        request.setTimeout(0); //控制不等响应
        return sendXmppRequest(param, request).getResponse();
    }

    /**
     * The video call commands return the response code, or 0 when no response arrives.
     */
    @Override
    public int videoCallRingup(String srcId, String param2, int param3) {
        IXmppResponse response = sendXmppRequest(new CLXMsgParam(srcId), XmppRequestFactory.videoCallRingup(param2, param3));
        if (response != null) {
            return response.getResponse();
        }
        return 0;
    }

    @Override
    public int videoCallCalledStatus(String srcId) {
        IXmppResponse response = sendXmppRequest(new CLXMsgParam(srcId), XmppRequestFactory.videoCallCalledStatus());
        if (response != null) {
            return response.getResponse();
        }
        return 0;
    }

    @Override
    public int videoCallHangup(String srcId) {
        IXmppResponse response = sendXmppRequest(new CLXMsgParam(srcId), XmppRequestFactory.videoCallHangup());
        if (response != null) {
            return response.getResponse();
        }
        return 0;
    }

    /**
     * The media stream calls below go straight to native code on this handle and return -1 when
     * the session is invalid.
     */
    @Override
    public int videoCallCreateMediaStream(TCPBufferMedia param1, long param2) {
        if (!isValid()) {
            return -1;
        }
        return tcpBufferProxy.AM_Tcp_Buffer_Create_MediaStream(handle, param1, param2);
    }

    @Override
    public int videoCallDestroyMediaStream() {
        if (!isValid()) {
            return -1;
        }
        return tcpBufferProxy.AM_Tcp_Buffer_Destroy_MediaStream(handle);
    }

    @Override
    public int videoCallSendMediaStream(int param1, long param2, byte[] param3) {
        if (!isValid()) {
            return -1;
        }
        return tcpBufferProxy.AM_Tcp_Buffer_Send_MediaStream(handle, param1, param2, param3);
    }

    @Override
    public void setNetworkStatus(boolean isNetworkOn) {

    }

    /**
     * Only continuous PTZ moves with a non-zero step are throttled. The key is the device id and
     * step, for example "cam1_3". A refused move returns -1 and sends nothing. Moves with step 0
     * and all other types are always sent.
     */
    @Override
    public int setPtzPosition(String srcId, PtzControlType type, int step, int[] position) {
        boolean pass = true;
        CLXMsgParam param = new CLXMsgParam(srcId);
        // The request is built before the throttle check, so it is created even for a move that is
        // then refused.
        XmppSettingsRequest xmppRequest = XmppRequestFactory.setPtzPosition(param.getDeviceId(), type, step, position, param.getChannelNo());
        // Only a continuous move with a non-zero step reaches the throttle. Every other case keeps
        // pass as true.
        if(type == PtzControlType.CLXPTZTypeDoContinuos && step != 0){
            pass = RequestThrottle.getInstance().tryAcquire(param.getDeviceId() + "_" + step);
        }

        if(!pass){
            return -1; //no request sent
        } else {
            return sendXmppRequest(param, xmppRequest).getResponse();
        }
    }

    /**
     * Sends a pan and tilt pair for the device channel and returns the response code, with no null
     * check.
     */
    @Override
    public int setVBoxPtzPosition(String srcId, int pan, int tilt) {
        CLXMsgParam param = new CLXMsgParam(srcId);
        return sendXmppRequest(param, XmppRequestFactory.setVBoxPtzPosition(param.getDeviceId(), pan, tilt, param.getChannelNo())).getResponse();
    }

    /**
     * Returns the response code, or -1 when no response arrives. setDevicePTZAutoCruise below does
     * the same.
     */
    @Override
    public int setAutomaticCruise(String srcId, boolean isOpen) {
        CLXMsgParam param = new CLXMsgParam(srcId);
        IXmppResponse response = sendXmppRequest(param, XmppRequestFactory.getAutomaticCruise(isOpen, param.getChannelNo()));
        if (response != null) {
            return response.getResponse();
        }
        return -1;
    }

    @Override
    public int setDevicePTZAutoCruise(String srcId, boolean isOpen) {
        CLXMsgParam param = new CLXMsgParam(srcId);
        IXmppResponse response = sendXmppRequest(param, XmppRequestFactory.getDevicePTZAutoCruise(isOpen, param.getChannelNo()));
        if (response != null) {
            return response.getResponse();
        }
        return -1;
    }

    @Override
    public int setDeviceVoiceMessage(String srcId, String param2, String param3, String param4) {
        IXmppResponse response = sendXmppRequest(new CLXMsgParam(srcId), XmppRequestFactory.setDeviceVoiceMessage(param2, param3, param4));
        if (response != null) {
            return response.getResponse();
        }
        return 0;
    }

    /**
     * Maps the settings message to GPSInfo when the response passes the -1879048194 filter.
     * Otherwise it returns null.
     */
    @Override
    public GPSInfo getGPSInfo(String srcId) {
        IXmppResponse rsp = sendXmppRequest(new CLXMsgParam(srcId), XmppRequestFactory.getGPSInfo());
        if (rsp != null && rsp.getResponse() != -1879048194
                && rsp instanceof XmppSettingsResponse) {
            XmppSettingsResponse settingsResponse = (XmppSettingsResponse) rsp;
            AllaRexLog.d(logTag, "getGPSInfo response is " + settingsResponse.getMessage());
            return GsonUtils2.gsonToModel(settingsResponse.getMessage(), GPSInfo.class);
        }
        return null;
    }

    /**
     * Same filtering as getGPSInfo, mapping the message to OSDInfo.
     */
    @Override
    public OSDInfo getOsdInfo(String srcId) {
        AllaRexLog.d(logTag, "APAP getOsdInfo start");
        IXmppResponse rsp = sendXmppRequest(new CLXMsgParam(srcId), XmppRequestFactory.getOsdInfo());
        if (rsp != null && rsp.getResponse() != -1879048194
                && rsp instanceof XmppSettingsResponse) {
            XmppSettingsResponse settingsResponse = (XmppSettingsResponse) rsp;
            AllaRexLog.d(logTag, "getOsdInfo response is " + settingsResponse.getMessage());
            return GsonUtils2.gsonToModel(settingsResponse.getMessage(), OSDInfo.class);
        }
        return null;
    }

    /**
     * Returns the response code, or 0 when no response arrives.
     */
    @Override
    public int setDevicePlayReplyVoice(String srcId, String param2, String param3) {
        IXmppResponse rsp = sendXmppRequest(new CLXMsgParam(srcId), XmppRequestFactory.setDevicePlayReplyVoice(param2, param3));
        if (rsp != null) {
            return rsp.getResponse();
        }
        return 0;
    }

    @Override
    public int setDeviceSnapshot(String srcId, String path, int width, int height, boolean enabled) {
        return 0;
    }

    @Override
    public String getTempHumi(String srcId) {
        return null;
    }
}
