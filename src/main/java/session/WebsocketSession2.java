/*
 * Keeps one process-wide session to a server over a native websocket TCP buffer and turns camera
 * commands into messages sent through it. The buffer is created and destroyed only on a private
 * HandlerThread, driven by message 1 (create) and message 2 (destroy), so connect, reconnect and
 * disconnect just update params and queue those messages. The proxy and its handle are the shared
 * state: each send path checks isValid first, and sendMessage and destroyTcpBuffer lock the same
 * monitor. Most device commands build a request with XmppRequestFactory, wrap the device id in
 * CLXMsgParam and pass through sendRequest, which hands them to a SendCmdMessageTask2 whose sender
 * calls sendMessage; a few send raw JSON or app messages directly. init must run before connect,
 * and uninit stops the thread, destroys the buffer and clears the singleton.
 */
package session;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.ts.fullrelayjni.SDCardInfo;
import com.arcsoft.fullrelayjni.TCPBufferCallback;
import com.arcsoft.fullrelayjni.TCPBufferConfig;
import com.arcsoft.fullrelayjni.TCPBufferProxy;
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
import com.bradevio.allarex.model.WebsocketParam;
import com.bradevio.allarex.model.XmppNetInfoResponse;
import com.bradevio.allarex.model.XmppPtzResponse;
import com.bradevio.allarex.model.XmppRequest;
import com.bradevio.allarex.model.XmppResponse;
import com.v3.allarex.model.XmppSettingsRequest;
import com.v3.allarex.model.XmppSettingsResponse;
import com.v3.allarex.model.XmppUpdateRequest;

import java.util.List;
import java.util.Map;

import app.camera.events.CommandRequest;
import app.camera.events.ExtendedCameraApi;
import app.camera2.PtzControlType;
import app.camera2.RequestThrottle;
import app.camera2.SendCmdMessageTask2;
import app.camera2.XmppRequestFactory;
import com.priberio.common.util.GsonUtils2;
import allarex.core.AllaRexLog;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Singleton session that connects to the server over a websocket TCP buffer
 * and relays camera commands through it.
 */
public class WebsocketSession2 implements ExtendedCameraApi {
    /**
     * Native proxy; null until createTcpBuffer runs and null again after destroyTcpBuffer, and
     * together with handle it decides isValid.
     */
    private TCPBufferProxy proxy;
    /**
     * Stored by init and registered with the static SetWebSocketCB only when createTcpBuffer
     * obtains a non-zero handle.
     */
    private TCPBufferCallback callback;
    /**
     * Supplied by init; connect overwrites its credential fields before queuing creation, so
     * createTcpBuffer reads the latest values on the handler thread.
     */
    private WebsocketParam params;
    /**
     * Native buffer handle, where 0 means no buffer; destroyTcpBuffer resets it to 0 before
     * calling the native destroy.
     */
    private long handle = 0;

    /**
     * Bound to handlerThread's looper; null before init and after uninit, and then
     * sendHandlerMessage drops every message.
     */
    private Handler handler = null;
    private HandlerThread handlerThread = null;
    /**
     * Volatile so the double-checked locking in getInstance never hands out a partly constructed
     * instance.
     */
    private static volatile WebsocketSession2 sharedInstance;

    /**
     * Runs on the handler thread for message 1, building a TCPBufferConfig from params and asking
     * the proxy for a handle. It does not release an existing handle itself; connect and reconnect
     * queue message 2 before message 1 so any old buffer is destroyed first on the same thread.
     */
    private void createTcpBuffer() {
        AllaRexLog.d("WebsocketSession", String.format("init websocket start tcpbuffer=[%s], handle=[%s], isValid=[%s]",
                this.params.lookupServer, handle, isValid()));
        // Host and port come from params; the remaining literal arguments are passed unchanged to
        // the native config.
        TCPBufferConfig config = new TCPBufferConfig(0, true, params.lookupServer,
                "websocket", params.lookupServerPort, true, "YOUR_TCPBUFFER_KEY");
        // androidSrcId is used for both of the last two client-info arguments.
        config.setClientInfo(params.account, params.password, params.androidSrcId, params.androidSrcId);
        config.setPrivateIdConf(null, params.unifiedId, params.token);
        config.setPurchaseInfo(params.iniFilePath, params.certFilePath);
        config.setProductInfo(params.productKey);

        // roomId is set only by the six-argument connect, so it stays null there until that
        // overload has been called, unless params arrived with it filled.
        config.setRoomid(this.params.roomId);

        proxy = new TCPBufferProxy();
        // Any positive AllaRexLog level maps to native level 1 and zero or below maps to 0; for
        // example level 3 gives 1.
        TCPBufferProxy.AM_Tcp_Buffer_Set_Loglevel((AllaRexLog.getLogLevel() > 0) ? 1 : 0);

        // A returned 0 means creation failed, leaving isValid false so every later send returns -1
        // or does nothing.
        handle = proxy.AM_Tcp_Buffer_Create(config, params.getWebsocketFlags());
        // The websocket callback is registered only for a usable handle, so a failed creation
        // leaves no callback set by this call.
        if (isValid()) {
            TCPBufferProxy.SetWebSocketCB(callback);
        }

        AllaRexLog.d("WebsocketSession", String.format("init websocket end tcpbuffer=[%s], handle=[%s], isValid=[%s]",
                this.params.lookupServer, handle, isValid()));
    }

    /**
     * Called for message 2 on the handler thread and directly from uninit on the caller's thread.
     */
    private void destroyTcpBuffer() {
        AllaRexLog.d("WebsocketSession", String.format("uninit websocket start,isValid=[%s],tcpbuffer=[%s],handle=[%s],instance=[%s]", isValid(),
                this.params != null ? this.params.lookupServer : "null", handle, this));

        // Same monitor as the send block in sendMessage, so a relay send cannot run between the
        // validity check and the native destroy.
        synchronized (this) {
            if (isValid()) {
                // The handle is copied and cleared first so isValid is already false when the
                // native destroy runs, and the copy is what gets destroyed.
                long oldHandle = handle;
                handle = 0;
                proxy.AM_Tcp_Buffer_Destroy(oldHandle);
            }

            // The proxy is dropped even when the handle was 0, so a proxy from a failed creation
            // is released too.
            proxy = null;
        }


        AllaRexLog.d("WebsocketSession", String.format("uninit websocket end,tcpbuffer=[%s],handle=[%s],instance=[%s]",
                this.params != null ? this.params.lookupServer : "null", handle, this));
    }

    /**
     * The field is read once into a local so a concurrent uninit clearing it between the null
     * check and the send cannot cause a NullPointerException; with no handler the message is
     * simply lost.
     */
    private void sendHandlerMessage(final int msg) {
        Handler hdl = this.handler;
        if (hdl != null) {
            hdl.sendEmptyMessage(msg);
        }
    }

    /**
     * Sends a client command with msgid 0, an empty event string and the session's unifiedId,
     * returning the native result or -1 when no buffer exists. params must already be set, because
     * the log line reads params.unifiedId before the validity check.
     */
    private int sendAppCommand(int eventId, int channel, String message, boolean iV) {
        AllaRexLog.d("WebsocketSession", String.format("sendAppCmd, message detail = %s， eventType=[%s],unifiedId=[%s]", message, channel, params.unifiedId));
        // iV true selects flag 0 and false selects 514; setSDCardPlackBackSpeed, the only caller
        // in this class, passes false.
        int flag = iV ? 0 : 514;
        int msgid = 0;
        String event = "";
        String unifiedId = params.unifiedId;
        if (isValid()) {
            return proxy.AM_Tcp_Buffer_Send_Client_Cmd(handle, eventId, flag, msgid, message, channel, event, 0, unifiedId);
        } else {
            AllaRexLog.d("WebsocketSession", "sendAppCmd WebsocketSession is not initialized");
            return -1;
        }
    }

    /**
     * A non-positive length returns -1 without touching the native layer; for example an empty
     * array gives length 0 and -1.
     */
    private int sendBufferMessage(byte[] data, int timeout, int length) {
        if (isValid()) {
            return (length > 0) ? proxy.AM_Tcp_Buffer_Send_Buffermsg(handle, data, timeout, length) : -1;
        } else {
            AllaRexLog.d("WebsocketSession", "sendBufferMsg WebsocketSession is not initialized");
            return -1;
        }
    }

    /**
     * Lazy double-checked creation; after uninit clears the field, the next call builds a fresh
     * instance that needs init again before connecting.
     */
    public static WebsocketSession2 getInstance() {
        if (sharedInstance == null) {
            synchronized (WebsocketSession2.class) {
                if (sharedInstance == null) {
                    sharedInstance = new WebsocketSession2();
                }
            }
        }

        return sharedInstance;
    }

    /**
     * Both conditions are needed: proxy exists from creation until destroy, but handle is non-zero
     * only after a successful create.
     */
    private boolean isValid() {
        return proxy != null && handle != 0;
    }

    /**
     * Order matters: pending messages are removed and the handler dropped so no queued create runs
     * later, then the thread is quit and joined so no handler callback is still running when
     * destroyTcpBuffer runs here, then the singleton is cleared.
     */
    @Override
    public void uninit() {
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        if (handlerThread != null) {
            handlerThread.quit();
            try {
                handlerThread.join();
            } catch (InterruptedException e) {
                // The interrupt flag is restored so the caller can still see it, and teardown
                // continues anyway.
                Thread.currentThread().interrupt();
            }
            handlerThread = null;
        }

        destroyTcpBuffer();

        if (sharedInstance != null) {
            sharedInstance = null;
        }
    }

    /**
     * Returns right after queuing work; the new buffer exists only once the handler thread has run
     * message 1, which isConnected reflects. androidSessionId is stored as unifiedId and
     * clientSessionId as token.
     */
    @Override
    public void connect(String userId, String userToken, String androidSessionId, String clientSessionId, String productKey) {
        this.params.account = userId;
        this.params.password = userToken;
        this.params.unifiedId = androidSessionId;
        this.params.token = clientSessionId;
        this.params.productKey = productKey;


        // Destroy is queued before create; the single looper thread runs them in order, so the old
        // handle is gone before the new one is made.
        sendHandlerMessage(2);
        sendHandlerMessage(1);
    }

    /**
     * Stores roomId so the next createTcpBuffer passes it to setRoomid, then delegates to the
     * five-argument connect, which queues destroy and create.
     */
    @Override
    public void connect(String userId, String userToken, String androidSrcId, String productKey, String unifiedId, String roomId) {
        this.params.roomId = roomId;
        connect(userId, userToken, androidSrcId, productKey, unifiedId);
    }

    /**
     * Only queues destruction; params stay in place so reconnect can rebuild the buffer with the
     * same values.
     */
    @Override
    public void disconnect() {
        sendHandlerMessage(2);
    }

    /**
     * Raw native handle, 0 when no buffer exists or creation failed.
     */
    @Override
    public long getHandle() {
        return this.handle;
    }

    /**
     * Same destroy-then-create pair as connect, reusing params unchanged.
     */
    @Override
    public void reconnect() {
        sendHandlerMessage(2);
        sendHandlerMessage(1);
    }

    /**
     * Ignored without a valid buffer, so an update made before connection completes is not kept.
     */
    @Override
    public void updateRelayIPAndPort(String ip, int port) {
        if (isValid()) {
            proxy.AM_Tcp_Buffer_Update_Relay_Address(handle, ip, port);
        }
    }

    /**
     * Like the relay update, silently skipped when no buffer exists.
     */
    @Override
    public void updateLanIPAndPort(String ip, int port) {
        if (isValid()) {
            proxy.AM_Tcp_Buffer_Update_Lan_Address(handle, ip, port);
        }

    }

    /**
     * data must be non-null because its length is read before any validity check; the whole array
     * is sent with a 30000 timeout.
     */
    @Override
    public int sendData(byte[] data) {
        return sendBufferMessage(data, 30000, data.length);
    }

    @Override
    public boolean sendData(long id, byte[] data, int length, boolean flag) {
        return false;
    }

    /**
     * The map is turned into a message by XmppRequestFactory and sent with fromType 2; a null
     * message from the factory makes sendAppMessageCmd return -1.
     */
    @Override
    public int sendDeviceFlowValue(Map<String, String> data) {
        return sendAppMessageCmd(2, XmppRequestFactory.getDeviceFlowValue(data));
    }

    /**
     * Reflects only the local proxy and handle state and does not contact the server.
     */
    @Override
    public boolean isConnected() {
        return isValid();
    }

    /**
     * Shared path for the GB methods; uses a 30000 timeout and returns -1 without a buffer.
     */
    public int sendAppMessage(String msg, String androidSrcId) {
        if (isValid()) {
            return proxy.AM_Tcp_Buffer_Send_APP_Message(handle, msg, 30000, androidSrcId);
        } else {
            AllaRexLog.d("WebsocketSession", "sendAppMessage WebsocketSession is not valid");
            return -1;
        }
    }

    /**
     * A null msg also returns -1 and logs the same not-valid text even when a buffer exists; the
     * command code 9 and an empty byte payload of length 0 are fixed.
     */
    public int sendAppMessageCmd(int fromType, String msg) {
        if (isValid() && msg != null) {
            return proxy.AM_Tcp_Buffer_Send_Message_Cmd(handle, 9, fromType, msg, new byte[]{}, 0, 30000);
        } else {
            AllaRexLog.d("WebsocketSession", "sendAppMessageCmd WebsocketSession is not valid");
            return -1;
        }
    }

    /**
     * Returns the native result or -1 when no buffer exists.
     */
    @Override
    public int sendSharedListMessage(String msg) {
        if (isValid()) {
            return proxy.AM_Tcp_Buffer_Send_Shared_List_Message(handle, msg, 30000);
        } else {
            AllaRexLog.d("WebsocketSession", "sendSharedListMessage WebsocketSession is not valid");
            return -1;
        }
    }

    /**
     * Skipped when no buffer exists, so a network change reported before connection is not passed
     * on.
     */
    @Override
    public void setNetworkStatus(boolean isNetworkOn) {
        if (isValid()) {
            proxy.AM_Tcp_Buffer_Set_NetworkStatus(isNetworkOn);
        }
    }

    /**
     * Static native call, so it works before any buffer exists; uses the same positive-to-1,
     * otherwise-0 mapping as createTcpBuffer.
     */
    @Override
    public void setLogLevel(int logLevel) {
        TCPBufferProxy.AM_Tcp_Buffer_Set_Loglevel((logLevel > 0) ? 1 : 0);
    }

    @Override
    public String getSDKVersion() {
        return TCPBufferProxy.AM_Tcp_Buffer_Get_Version();
    }

    /**
     * null before init because params is unset then.
     */
    @Override
    public String getServerHost() {
        return params != null ? params.lookupServer : null;
    }

    @Override
    public int getServerPort() {
        // 0 before init for the same reason.
        return params != null ? params.lookupServerPort : 0;
    }

    /**
     * The relay send used by sendRequest; the command is serialized before taking the lock, and
     * the device id and channel come from msgInfo. Returns the native result or -1 without a
     * buffer.
     */
    @Override
    public int sendMessage(CLXMsgParam msgInfo, CommandRequest cmd) {


        String message = cmd.toJsonString();
        AllaRexLog.d("WebsocketSession", String.format("send Message, message detail = %s， param=[%s]",
                message, msgInfo));
        int relayflag = 2;
        // Held across the check and the native call so destroyTcpBuffer cannot clear the handle in
        // between.
        synchronized (this) {
            if (isValid()) {
                // cmd.getTimeout() is narrowed to int, so a value above Integer.MAX_VALUE wraps;
                // relay flag 2 and the reqId are passed with fixed empty and zero extras.
                return proxy.AM_Tcp_Buffer_Send_Xmpprelaymsg(handle, msgInfo.getDeviceId(), message, true,
                        (int) cmd.getTimeout(), cmd.needResponse(), cmd.getSession(), msgInfo.getChannelNo(),
                        false, 0, "", cmd.getReqId(), relayflag);
            } else {
                AllaRexLog.d("WebsocketSession", "sendMessage WebsocketSession is not initialized");
                return -1;
            }
        }
    }


    @Override
    public int gbSendStartPlay(String gbParams, String androidSrcId) {
        // Builds the GB start-play message from gbParams alone and sends it as an app message
        // tagged with androidSrcId.
        return sendAppMessage(XmppRequestFactory.getGBStarPlay(gbParams), androidSrcId);
    }

    @Override
    public int gbSendStartPlay(String gbParams, String startTime, String endTime, String type, String downloadSpeed, String androidSrcId) {
        // Same as the simpler overload but adds the time range, type and download speed to the
        // message.
        return sendAppMessage(XmppRequestFactory.getGBStarPlay(gbParams, startTime, endTime, type, downloadSpeed), androidSrcId);
    }


    @Override
    public int gbPTZCtrl(String deviceId, int ptzCtrl, int speed, String androidSrcId) {
        // GB PTZ control goes out as an app message rather than through the relay path.
        return sendAppMessage(XmppRequestFactory.getGBPTZCtrl(deviceId, ptzCtrl, speed), androidSrcId);
    }

    @Override
    public int gbMediaCtrl(String deviceId, double scaleCtrl, String androidSrcId) {
        // scaleCtrl is passed to the factory as given; returns -1 without a buffer.
        return sendAppMessage(XmppRequestFactory.getGBMediaCtrl(deviceId, scaleCtrl), androidSrcId);
    }

    /**
     * Goes through sendCmdRequest; a null response yields 0.
     */
    @Override
    public int videoCallRingup(String cameraDevId, String androidDevId, int proto) {
        IXmppResponse resp = sendCmdRequest(cameraDevId, XmppRequestFactory.videoCallRingup(androidDevId, proto));
        return resp != null ? resp.getResponse() : 0;
    }

    @Override
    public int videoCallCalledStatus(String cameraDevId) {
        // Same null-to-0 handling as videoCallRingup.
        IXmppResponse resp = sendCmdRequest(cameraDevId, XmppRequestFactory.videoCallCalledStatus());
        return resp != null ? resp.getResponse() : 0;
    }

    @Override
    public int videoCallHangup(String cameraDevId) {
        // A null response yields 0.
        IXmppResponse resp = sendCmdRequest(cameraDevId, XmppRequestFactory.videoCallHangup());
        return resp != null ? resp.getResponse() : 0;
    }

    @Override
    public int getOneClickCallStatus(String cameraDevId) {
        // A null response yields 0.
        IXmppResponse resp = sendCmdRequest(cameraDevId, XmppRequestFactory.oneClickCallCalledStatus());
        return resp != null ? resp.getResponse() : 0;
    }

    @Override
    public int setVBoxPtzPosition(String cameraDevId, int pan, int tilt) {
        // CLXMsgParam derives the device id and channel number from cameraDevId, and both are fed
        // to the factory.
        CLXMsgParam param = new CLXMsgParam(cameraDevId);
        XmppSettingsRequest req = XmppRequestFactory.setVBoxPtzPosition(param.getDeviceId(), pan, tilt, param.getChannelNo());
        return sendRequest(param, req).getResponse();
    }

    @Override
    public int setBinocularZoomMult(String cameraDevId, int zoomMult) {
        // Device id and channel come from CLXMsgParam, and zoomMult is passed through unchanged.
        CLXMsgParam param = new CLXMsgParam(cameraDevId);
        XmppSettingsRequest req = XmppRequestFactory.setBinocularZoomMult(param.getDeviceId(), param.getChannelNo(), zoomMult);
        return sendRequest(param, req).getResponse();
    }

    /**
     * Unlike the video-call methods, a null response here yields -1.
     */
    @Override
    public int setDeviceAlarm(String cameraDevId, int enable) {
        CLXMsgParam param = new CLXMsgParam(cameraDevId);
        IXmppResponse resp = sendRequest(param, XmppRequestFactory.setDeviceAlarm(enable, param.getChannelNo()));
        return resp != null ? resp.getResponse() : -1;
    }

    /**
     * The response is discarded, so callers get no result for this request.
     */
    @Override
    public void setDeviceCall(String cameraDevId, boolean enable) {
        CLXMsgParam param = new CLXMsgParam(cameraDevId);
        XmppSettingsRequest request = XmppRequestFactory.getDeviceCall(enable, param.getChannelNo());
        sendRequest(param, request);
    }

    @Override
    public int setOneTouchMove(String cameraDevId, int moveId, int moveVal) {
        // A null response yields 0.
        IXmppResponse resp = sendCmdRequest(cameraDevId, XmppRequestFactory.setOneTouchMove(moveId, moveVal));
        return resp != null ? resp.getResponse() : 0;
    }

    @Override
    public int setGunballLink(String cameraDevId, String jsonParam) {
        // jsonParam is handed to the factory as given; a null response yields 0.
        IXmppResponse resp = sendCmdRequest(cameraDevId, XmppRequestFactory.setGunballLink(jsonParam));
        return resp != null ? resp.getResponse() : 0;
    }

    @Override
    public int setGunballRectify(String cameraDevId, int enable) {
        // A null response yields 0.
        IXmppResponse resp = sendCmdRequest(cameraDevId, XmppRequestFactory.setGunballRectify(enable));
        return resp != null ? resp.getResponse() : 0;
    }

    @Override
    public int setDeviceSOS(String cameraDevId, int sos) {
        // A null response yields 0.
        IXmppResponse resp = sendCmdRequest(cameraDevId, XmppRequestFactory.setDeviceSOS(sos));
        return resp != null ? resp.getResponse() : 0;
    }

    @Override
    public int setDeviceSnapshot(String cameraDevId, String path, int width, int height, boolean enabled) {
        // path, size and enabled flag are sent with the parsed channel; a null response yields 0.
        CLXMsgParam param = new CLXMsgParam(cameraDevId);
        IXmppResponse resp = sendRequest(param, XmppRequestFactory.setDeviceSnapshot(path, width, height, enabled, param.getChannelNo()));
        return resp != null ? resp.getResponse() : 0;
    }

    @Override
    public IXmppResponse setDeviceSelfDef(String cameraDevId, Object msg) {
        // Returns the raw response, so the caller sees whatever sendRequest returned, null
        // included.
        CLXMsgParam param = new CLXMsgParam(cameraDevId);
        return sendRequest(param, XmppRequestFactory.setDeviceSelfDef(msg, param.getChannelNo()));
    }

    @Override
    public int setDevicePlayReplyVoice(String cameraDevId, String replayUrl, String beginTime) {
        // A null response yields 0.
        IXmppResponse resp = sendCmdRequest(cameraDevId, XmppRequestFactory.setDevicePlayReplyVoice(replayUrl, beginTime));
        return resp != null ? resp.getResponse() : 0;
    }

    @Override
    public int setDeviceDoorbellCallResult(String cameraDevId, int result) {
        // A null response yields 0.
        IXmppResponse resp = sendCmdRequest(cameraDevId, XmppRequestFactory.setDeviceDoorbellCallResult(result));
        return resp != null ? resp.getResponse() : 0;
    }

    @Override
    public int setDeviceVoiceMessage(String cameraDevId, String md5, String pushUrl, String playUrl) {
        // A null response yields 0.
        IXmppResponse resp = sendCmdRequest(cameraDevId, XmppRequestFactory.setDeviceVoiceMessage(md5, pushUrl, playUrl));
        return resp != null ? resp.getResponse() : 0;
    }

    @Override
    public int setSdStorageQuality(String deviceId, int quality) {
        // A null response yields 0.
        IXmppResponse resp = sendCmdRequest(deviceId, XmppRequestFactory.setSdStorageQuality(quality));
        return resp != null ? resp.getResponse() : 0;
    }

    @Override
    public int setContinuePreview(String deviceId) {
        // A null response yields 0.
        IXmppResponse resp = sendCmdRequest(deviceId, XmppRequestFactory.setContinuePreview());
        return resp != null ? resp.getResponse() : 0;
    }

    /**
     * Returns the response message only when the response is non-null, its code differs from
     * -1879048194 and it is an XmppSettingsResponse; any other case gives null.
     */
    @Override
    public String getOSVoiceList(String cameraDevId) {
        IXmppResponse resp = sendCmdRequest(cameraDevId, XmppRequestFactory.getOSVoiceList());
        if (resp != null && resp.getResponse() != -1879048194 && resp instanceof XmppSettingsResponse) {
            XmppSettingsResponse response = (XmppSettingsResponse) resp;
            AllaRexLog.d("WebsocketSession", "getOSVoiceList response is " + response.getMessage());
            return response.getMessage();
        } else {
            return null;
        }
    }

    /**
     * Returns the response code under the same three checks as getOSVoiceList, and -1 otherwise;
     * the JSON object is passed to the factory with the parsed channel.
     */
    @Override
    public int addAlarmVoice(String cameraDevId, JSONObject json) {
        CLXMsgParam param = new CLXMsgParam(cameraDevId);
        IXmppResponse resp = sendRequest(param, XmppRequestFactory.addAlarmVoice(json, param.getChannelNo()));
        if (resp != null && resp.getResponse() != -1879048194 && resp instanceof XmppSettingsResponse) {
            XmppSettingsResponse response = (XmppSettingsResponse) resp;
            AllaRexLog.d("WebsocketSession", "addAlarmVoice response is " + response.getResponse());
            return response.getResponse();
        } else {
            return -1;
        }
    }

    /**
     * Same checks and -1 fallback as addAlarmVoice.
     */
    @Override
    public int deleteAlarmVoice(String cameraDevId, JSONObject json) {
        CLXMsgParam param = new CLXMsgParam(cameraDevId);
        IXmppResponse resp = sendRequest(param, XmppRequestFactory.deleteAlarmVoice(json, param.getChannelNo()));
        if (resp != null && resp.getResponse() != -1879048194 && resp instanceof XmppSettingsResponse) {
            XmppSettingsResponse response = (XmppSettingsResponse) resp;
            AllaRexLog.d("WebsocketSession", "deleteAlarmVoice response is " + response.getResponse());
            return response.getResponse();
        } else {
            return -1;
        }
    }

    /**
     * Same checks and -1 fallback as addAlarmVoice.
     */
    @Override
    public int renameAlarmVoice(String cameraDevId, JSONObject json) {
        CLXMsgParam param = new CLXMsgParam(cameraDevId);
        IXmppResponse resp = sendRequest(param, XmppRequestFactory.renameAlarmVoice(json, param.getChannelNo()));
        if (resp != null && resp.getResponse() != -1879048194 && resp instanceof XmppSettingsResponse) {
            XmppSettingsResponse response = (XmppSettingsResponse) resp;
            AllaRexLog.d("WebsocketSession", "renameAlarmVoice response is " + response.getResponse());
            return response.getResponse();
        } else {
            return -1;
        }
    }

    /**
     * Same checks and -1 fallback as addAlarmVoice.
     */
    @Override
    public int setAlarmVoice(String cameraDevId, JSONObject json) {
        CLXMsgParam param = new CLXMsgParam(cameraDevId);
        IXmppResponse resp = sendRequest(param, XmppRequestFactory.setAlarmVoice(json, param.getChannelNo()));
        if (resp != null && resp.getResponse() != -1879048194 && resp instanceof XmppSettingsResponse) {
            XmppSettingsResponse response = (XmppSettingsResponse) resp;
            AllaRexLog.d("WebsocketSession", "setAlarmVoice response is " + response.getResponse());
            return response.getResponse();
        } else {
            return -1;
        }
    }

    /**
     * Returns the raw message string under the same checks as getOSVoiceList, otherwise null.
     */
    @Override
    public String getWifiStrength(String cameraDevId) {
        CLXMsgParam param = new CLXMsgParam(cameraDevId);
        IXmppResponse resp = sendRequest(param, XmppRequestFactory.getWifiStrength(param.getChannelNo()));
        if (resp != null && resp.getResponse() != -1879048194 && resp instanceof XmppSettingsResponse) {
            XmppSettingsResponse response = (XmppSettingsResponse) resp;
            AllaRexLog.d("WebsocketSession", "getWifiStrength response is " + response.getMessage());
            return response.getMessage();
        } else {
            return null;
        }
    }

    /**
     * Same checks as getWifiStrength; the message is returned unparsed.
     */
    @Override
    public String getTempHumi(String cameraDevId) {
        CLXMsgParam param = new CLXMsgParam(cameraDevId);
        IXmppResponse resp = sendRequest(param, XmppRequestFactory.getTempHumi(param.getChannelNo()));
        if (resp != null && resp.getResponse() != -1879048194 && resp instanceof XmppSettingsResponse) {
            XmppSettingsResponse response = (XmppSettingsResponse) resp;
            AllaRexLog.d("WebsocketSession", "getTempHumi response is " + response.getMessage());
            return response.getMessage();
        } else {
            return null;
        }
    }

    /**
     * Only a response code of 0 leads to reading the value, and the response is then cast to
     * XmppResponse. For example, code 0 with a value of v returns v, while a null response, a
     * non-zero code or missing params returns -1.
     */
    @Override
    public long get4GSignalStrength(String cameraDevId) {
        IXmppResponse resp = sendCmdRequest(cameraDevId, XmppRequestFactory.get4GSignalStrength(cameraDevId));
        if (resp != null && resp.getResponse() == 0) {
            XmppResponse xmppResp = (XmppResponse) resp;
            XmppResponse.MessageContent.ResponseParams params = xmppResp.getResponseParams();
            if (params != null) {
                return params.getValue();
            }
        }
        return -1;
    }

    @Override
    public long get4GSIMFlowBytesCurMonth(String cameraDevId) {
        // Same flow as get4GSignalStrength, only the factory request differs.
        IXmppResponse resp = sendCmdRequest(cameraDevId, XmppRequestFactory.get4GFlowBytesCurMonth(cameraDevId));
        if (resp != null && resp.getResponse() == 0) {
            XmppResponse xmppResp = (XmppResponse) resp;
            XmppResponse.MessageContent.ResponseParams params = xmppResp.getResponseParams();
            if (params != null) {
                return params.getValue();
            }
        }
        return -1;
    }

    /**
     * The response is read without a null check, then cast to XmppPtzResponse on code 0 and
     * returned as a two-element {pan, tilt} array; a non-zero code or missing PTZ info gives null.
     */
    @Override
    public int[] getPtzPosition(String cameraDevId) {
        CLXMsgParam param = new CLXMsgParam(cameraDevId);
        IXmppResponse xmppResp = sendRequest(param, XmppRequestFactory.getPtzPosition(param.getDeviceId(), param.getChannelNo()));
        if (xmppResp.getResponse() == 0) {
            XmppPtzResponse resp = (XmppPtzResponse) xmppResp;
            if (resp.getPtzInfo() != null) {
                return new int[]{resp.getPtzInfo().getPan(), resp.getPtzInfo().getTilt()};
            } else {
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * Only continuous moves with a non-zero step are rate-limited, keyed by device id and step;
     * every other type, and step 0, is sent at once.
     */
    @Override
    public int setPtzPosition(String cameraDevId, PtzControlType type, int step, int[] para) {
        CLXMsgParam param = new CLXMsgParam(cameraDevId);
        XmppSettingsRequest req = XmppRequestFactory.setPtzPosition(param.getDeviceId(), type, step, para, param.getChannelNo());
        if (type == PtzControlType.CLXPTZTypeDoContinuos) {
            if (step == 0) {
                return sendRequest(param, req).getResponse();
            } else {
                // For device id "cam1" and step 3 the key is "cam1_3"; a refused permit returns -1
                // without sending anything.
                if (RequestThrottle.getInstance().tryAcquire(param.getDeviceId() + "_" + step)) {
                    return sendRequest(param, req).getResponse();
                } else {
                    return -1;
                }
            }
        } else {
            return sendRequest(param, req).getResponse();
        }
    }

    @Override
    public int setSwitchApDirection(String cameraDevId, int direction) {
        CLXMsgParam param = new CLXMsgParam(cameraDevId);
        // Returns the response code, with device id and channel parsed from cameraDevId.
        return sendRequest(param, XmppRequestFactory.setSwitchApDirection(param.getDeviceId(), param.getChannelNo(), direction)).getResponse();
    }

    @Override
    public int setPscoordinates(String cameraDevId, List<Pscoordinates> pscoordinates) {
        // The factory's request is built from the coordinate list and the parsed channel; a null
        // response yields -1.
        CLXMsgParam param = new CLXMsgParam(cameraDevId);
        IXmppResponse resp = sendRequest(param, XmppRequestFactory.getPscoordinates(pscoordinates, param.getChannelNo()));

        return resp != null ? resp.getResponse() : -1;
    }

    @Override
    public int setDevicePTZAutoCruise(String cameraDevId, boolean isPtzAutoCruise) {
        CLXMsgParam param = new CLXMsgParam(cameraDevId);
        // A null response yields -1.
        IXmppResponse resp = sendRequest(param, XmppRequestFactory.getDevicePTZAutoCruise(isPtzAutoCruise, param.getChannelNo()));

        return resp != null ? resp.getResponse() : -1;
    }

    @Override
    public int setAutomaticCruise(String cameraDevId, boolean isAutomaticCruise) {
        CLXMsgParam param = new CLXMsgParam(cameraDevId);
        // A null response yields -1.
        IXmppResponse resp = sendRequest(param, XmppRequestFactory.getAutomaticCruise(isAutomaticCruise, param.getChannelNo()));

        return resp != null ? resp.getResponse() : -1;
    }

    @Override
    public int setDevicePTZAutoCruisePos(String cameraDevId, List<PtzPositionInfo> ps) {
        CLXMsgParam param = new CLXMsgParam(cameraDevId);
        // The position list goes to the factory as given; a null response yields -1.
        IXmppResponse resp = sendRequest(param, XmppRequestFactory.getDevicePTZAutoCruisePos(ps, param.getChannelNo()));
        return resp != null ? resp.getResponse() : -1;
    }

    @Override
    public int setSubHDVideo(String cameraDevId, String data) {
        // Uses a literal message type 1793 and sub-type 260 and the literal channel -1 instead of
        // a channel parsed by CLXMsgParam.
        return sendCmdRequest(cameraDevId, new XmppSettingsRequest(1793, 260, data, -1)).getResponse();
    }

    @Override
    public int setSubHDVideoNew(String cameraDevId, String data) {
        // Same as setSubHDVideo except for sub-type 286.
        return sendCmdRequest(cameraDevId, new XmppSettingsRequest(1793, 286, data, -1)).getResponse();
    }

    @Override
    public int setSwitchRemoteRelay(String cameraDevId, int channel) {
        CLXMsgParam param = new CLXMsgParam(cameraDevId);
        // channel is the relay channel argument, separate from the channel parsed from
        // cameraDevId.
        XmppSettingsRequest req = XmppRequestFactory.setSwitchRemoteRelay(param.getDeviceId(), param.getChannelNo(), channel);

        return sendRequest(param, req).getResponse();
    }

    @Override
    public int setPrearrangedPoint(String cameraDevId, int point) {
        AllaRexLog.d("WebsocketSession", "setPrearrangedPoint: " + cameraDevId + "-" + point);
        CLXMsgParam param = new CLXMsgParam(cameraDevId);
        // Logs the device and point, then sends through the relay and returns its code.
        XmppSettingsRequest req = XmppRequestFactory.setPrearrangedPoint(param.getDeviceId(), param.getChannelNo(), point);

        return sendRequest(param, req).getResponse();
    }

    @Override
    public int moveToPrearrangedPoint(String cameraDevId, int point) {
        AllaRexLog.d("WebsocketSession", "moveToPrearrangedPoint: " + cameraDevId + "-" + point);
        CLXMsgParam param = new CLXMsgParam(cameraDevId);
        // Same flow as setPrearrangedPoint with a move-to request.
        XmppSettingsRequest req = XmppRequestFactory.moveToPrearrangedPoint(param.getDeviceId(), param.getChannelNo(), point);

        return sendRequest(param, req).getResponse();
    }

    /**
     * Skips the relay path and sends a JSON app message directly with a 50000 timeout and an empty
     * source id, returning -1 without a buffer. For device "X", channel 1 and type 3 the body is
     * {"wake_up":"X","channel_no":1,"type":"3"}.
     */
    @Override
    public int wakeupDevice(String cameraDevId, int type) {
        CLXMsgParam param = new CLXMsgParam(cameraDevId);
        JSONObject request = new JSONObject();
        int result;
        if (isValid()) {
            try {
                request.put("wake_up", param.getDeviceId());
                // Integer.MIN_VALUE is treated as no channel, and then the channel_no key is left
                // out.
                if (param.getChannelNo() != Integer.MIN_VALUE)
                    request.put("channel_no", param.getChannelNo());
                // The type is sent as a string. For example, type = 3 becomes "3".
                request.put("type", "" + type);
            } catch (JSONException e) {
                // A put failure is only printed, so the message is still sent with whatever keys
                // were added before it.
                e.printStackTrace();
            }
            AllaRexLog.d("WebsocketSession", request.toString());
            result = proxy.AM_Tcp_Buffer_Send_APP_Message(handle, request.toString(), 50000, "");
        } else {
            result = -1;
        }
        return result;
    }

    @Override
    public int petFeederManualFeeding(String cameraDevId, int portion) {
        AllaRexLog.d("WebsocketSession", "petFeederManualFeeding: " + cameraDevId + "-" + portion);
        CLXMsgParam param = new CLXMsgParam(cameraDevId);
        // portion is passed unchanged with the parsed device id and channel.
        XmppSettingsRequest req = XmppRequestFactory.petFeederManualFeeding(param.getDeviceId(), param.getChannelNo(), portion);

        return sendRequest(param, req).getResponse();
    }

    @Override
    public String petFeederGetStatus(String cameraDevId) {
        AllaRexLog.d("WebsocketSession", "petFeederGetStatus: " + cameraDevId);
        CLXMsgParam param = new CLXMsgParam(cameraDevId);
        IXmppResponse resp = sendRequest(param, XmppRequestFactory.petFeederGetStatus(param.getDeviceId(), param.getChannelNo()));
        // instanceof is false for null, so this also covers a null response without a separate
        // check.
        if (resp instanceof XmppSettingsResponse && resp.getResponse() != -1879048194) {
            return ((XmppSettingsResponse) resp).getMessage();
        } else {
            return null;
        }
    }

    @Override
    public int petFeederSetVoice(String cameraDevId, JSONObject json) {
        // Same checks and -1 fallback as addAlarmVoice, after logging the JSON.
        AllaRexLog.d("WebsocketSession", "petFeederSetVoice:" + json);
        CLXMsgParam param = new CLXMsgParam(cameraDevId);
        IXmppResponse resp = sendRequest(param, XmppRequestFactory.petFeederSetVoice(json, param.getChannelNo()));
        if (resp != null && resp.getResponse() != -1879048194 && resp instanceof XmppSettingsResponse) {
            XmppSettingsResponse response = (XmppSettingsResponse) resp;
            AllaRexLog.d("WebsocketSession", "petFeederSetVoice response is " + response.getResponse());
            return response.getResponse();
        } else {
            return -1;
        }
    }

    @Override
    public String getDeviceLiveCount(String cameraDevId) {
        // Returns the raw message under the same checks as getOSVoiceList, otherwise null.
        CLXMsgParam param = new CLXMsgParam(cameraDevId);
        IXmppResponse resp = sendRequest(param, XmppRequestFactory.getDeviceLiveCount(param.getChannelNo()));
        if (resp != null && resp.getResponse() != -1879048194 && resp instanceof XmppSettingsResponse) {
            XmppSettingsResponse response = (XmppSettingsResponse) resp;
            AllaRexLog.d("WebsocketSession", "getDeviceLiveCount response is " + response.getMessage());
            return response.getMessage();
        } else {
            return null;
        }
    }

    @Override
    public String getDoorbellPowerStatus(String cameraDevId) {
        CLXMsgParam param = new CLXMsgParam(cameraDevId);
        IXmppResponse resp = sendRequest(param, XmppRequestFactory.getDoorbellPowerStatus(param.getDeviceId(), param.getChannelNo()));
        // Any exception thrown while reading the message also yields null.
        if (resp != null && resp.getResponse() != -1879048194 && resp instanceof XmppSettingsResponse) {
            try {
                return ((XmppSettingsResponse) resp).getMessage();
            } catch (Exception e) {
                return null;
            }
        } else {
            return null;
        }
    }

    @Override
    public IXmppResponse captureDeviceLog(String cameraDevId, int he) {
        CLXMsgParam param = new CLXMsgParam(cameraDevId);
        // he is passed to the factory unchanged, and the raw response is returned to the caller.
        XmppRequest req = XmppRequestFactory.deviceLog(param.getDeviceId(), he, param.getChannelNo());
        return sendRequest(param, req);
    }

    @Override
    public int formatSDCard(String deviceID) {
        CLXMsgParam msgParam = new CLXMsgParam(deviceID);
        // The response code is read without a null check.
        IXmppResponse relayData = sendRequest(msgParam, XmppRequestFactory.formatSDCard(msgParam.getDeviceId(), msgParam.getChannelNo()));

        return relayData.getResponse();
    }

    @Override
    public String getCameraIP(String cameraDevId) {
        CLXMsgParam msgParam = new CLXMsgParam(cameraDevId);
        // Only the parsed device id is sent here, with no channel number.
        IXmppResponse resp = sendRequest(msgParam, XmppRequestFactory.getCameraIP(msgParam.getDeviceId()));
        if (resp != null && resp.getResponse() == 0) {
            XmppResponse xmppResp = (XmppResponse) resp;
            XmppResponse.MessageContent.ResponseParams params = xmppResp.getResponseParams();

            // The message is parsed as JSON and optString returns "" when there is no ip key; a
            // parse failure also leaves ip as "".
            String message = xmppResp.getMessage();
            JSONObject messageJson;
            String ip = "";
            try {
                messageJson = new JSONObject(message);
                ip = messageJson.optString("ip");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            return ip;
        } else {
            return "";
        }
    }

    @Override
    public int bindGateway(String cameraDevId, String gatewayiD) {
        // The response code is returned without a null check.
        CLXMsgParam param = new CLXMsgParam(cameraDevId);
        IXmppResponse resp = sendRequest(param, XmppRequestFactory.bindGateway(param.getDeviceId(), gatewayiD, param.getChannelNo()));
        return resp.getResponse();
    }

    @Override
    public GetCameraWiFiListResult getCameraWiFiList(String cameraDevId) {
        CLXMsgParam param = new CLXMsgParam(cameraDevId);
        IXmppResponse relayData = sendRequest(param, XmppRequestFactory.getCameraWiFiList(param.getDeviceId(), param.getChannelNo()));
        // All interpretation of the response, null included, is left to
        // GetCameraWiFiListResult.parse.
        return GetCameraWiFiListResult.parse(relayData);
    }

    @Override
    public int setCameraWiFiInfo(String cameraDevId, CLXDeviceWifiInfo info) {
        CLXMsgParam param = new CLXMsgParam(cameraDevId);
        XmppRequest req = XmppRequestFactory.setCameraWiFiInfo(param.getDeviceId(), info, param.getChannelNo());
        // The timeout is set to 0 after the factory builds the request, replacing whatever the
        // factory set.
        req.setTimeout(0);
        IXmppResponse relayData = sendRequest(param, req);
        return relayData.getResponse();
    }

    /**
     * Fills usage in place from the first element of a JSON array in the settings message; for
     * [{"total":"1000","remain":"400"}] it sets totalsize 1000 and freesize 400, and returns the
     * response code. A null response gives -1 and a non-settings response returns its code without
     * touching usage.
     */
    @Override
    public int getSDCardInfo(String cameraId, SDCardInfo.SDCardUsage usage) {
        IXmppResponse relayData = sendCmdRequest(cameraId, XmppRequestFactory.getSDCardInfo());
        if (relayData != null) {
            if (relayData instanceof XmppSettingsResponse) {
                XmppSettingsResponse response = (XmppSettingsResponse) relayData;
                String message = response.getMessage();
                try {
                    JSONArray sdCardArray = new JSONArray(message);
                    // An empty array makes get(0) throw JSONException, which is caught below.
                    JSONObject sdCard = (JSONObject) sdCardArray.get(0);
                    // A missing key makes optString return "", which Long.valueOf rejects; if
                    // total parses but remain fails, totalsize is already updated when the catch
                    // returns the code.
                    usage.totalsize = Long.valueOf(sdCard.optString("total"));
                    usage.freesize = Long.valueOf(sdCard.optString("remain"));
                    return response.getResponse();
                } catch (JSONException | NumberFormatException e) {
                    e.printStackTrace();
                    return response.getResponse();
                }
            } else {
                return relayData.getResponse();
            }
        } else {
            return -1;
        }
    }

    @Override
    public int startCameraUpdate(String cameraId, String url, int serviceType, String newServiceVersion, String checksum, int timeout) {
        CLXMsgParam param = new CLXMsgParam(cameraId);
        // The update request carries the URL, service type, version, checksum and parsed channel,
        // and the caller's timeout is applied next.
        XmppRequest req = new XmppUpdateRequest(url, serviceType, newServiceVersion, checksum, param.getChannelNo());
        req.setTimeout(timeout);
        return sendRequest(param, req).getResponse();
    }

    @Override
    public IXmppResponse sendMessageTo(String deviceId, int msgType, int subType, Object value) {
        CLXMsgParam param = new CLXMsgParam(deviceId);
        // Generic request with caller-chosen type and sub-type and a fixed 30000 timeout; the raw
        // response is returned.
        XmppRequest xmppRequest = new XmppSettingsRequest(msgType, subType, value, param.getChannelNo());
        xmppRequest.setTimeout(30000);
        return sendRequest(param, xmppRequest);
    }

    @Override
    public int setDeviceAcoustoOptic(String deviceID, int mode) {
        CLXMsgParam msgParam = new CLXMsgParam(deviceID);
        // The mode argument becomes the request value, while the channel from the device id is
        // passed separately.
        IXmppResponse resp = sendRequest(msgParam, XmppRequestFactory.setDeviceAcoustoOptic(mode, msgParam.getChannelNo()));
        // Code 0 leads to a cast to XmppResponse and the params value narrowed to int; otherwise
        // -1.
        if (resp != null && resp.getResponse() == 0) {
            XmppResponse xmppResp = (XmppResponse) resp;

            XmppResponse.MessageContent.ResponseParams params = xmppResp.getResponseParams();
            if (params != null) {
                return (int) params.getValue();
            }
        }
        return -1;
    }

    /**
     * Not bound to any device: the speed is sent as a string, so 1.5 becomes "1.5", using event id
     * 19 on channel 0. A null speed throws a NullPointerException, which the JSONException catch
     * does not handle.
     */
    @Override
    public int setSDCardPlackBackSpeed(Double speed) {
        JSONObject request = new JSONObject();
        try {
            request.put("speed", speed.toString());
        } catch (JSONException e) {
            e.printStackTrace();
            AllaRexLog.i("WebsocketSession", "setSDCardPlackBackSpeed error", e);
        }
        return sendAppCommand(19, 0, request.toString(), false);
    }

    @Override
    public int setAudioStatus(String cameraDevId, int status) {
        // A null response yields 0.
        IXmppResponse resp = sendCmdRequest(cameraDevId, XmppRequestFactory.setAudioStatus(status));
        return resp != null ? resp.getResponse() : 0;
    }

    @Override
    public GPSInfo getGPSInfo(String cameraDevID) {
        // The settings message is parsed into a GPSInfo by GsonUtils2 when the same checks as
        // getOSVoiceList pass; otherwise null.
        XmppRequest req = XmppRequestFactory.getGPSInfo();
        IXmppResponse resp = sendCmdRequest(cameraDevID, req);
        if (resp != null && resp.getResponse() != -1879048194 && resp instanceof XmppSettingsResponse) {
            XmppSettingsResponse response = (XmppSettingsResponse) resp;
            AllaRexLog.d("WebsocketSession", "getGPSInfo response is " + response.getMessage());
            return GsonUtils2.gsonToModel(response.getMessage(), GPSInfo.class);
        } else {
            return null;
        }
    }

    @Override
    public NetInfo getNetInfo(String cameraId) {
        IXmppResponse resp = sendCmdRequest(cameraId, XmppRequestFactory.getNetInfo());
        // The response is read without a null check and cast to XmppNetInfoResponse on code 0; any
        // other code gives null.
        if (resp.getResponse() == 0)
            return ((XmppNetInfoResponse) resp).getNetInfo();
        else return null;
    }

    /**
     * Public entry used by most getters: wraps the device id in CLXMsgParam and goes through
     * sendRequest.
     */
    @Override
    public IXmppResponse sendCmdRequest(String deviceId, CommandRequest cmd) {
        CLXMsgParam param = new CLXMsgParam(deviceId);
        return sendRequest(param, cmd);
    }

    @Override
    public OSDInfo getOsdInfo(String cameraDevId) {
        // Parses the message into an OSDInfo under the same checks as getOSVoiceList.
        IXmppResponse resp = sendCmdRequest(cameraDevId, XmppRequestFactory.getOsdInfo());
        if (resp != null && resp.getResponse() != -1879048194 && resp instanceof XmppSettingsResponse) {
            XmppSettingsResponse response = (XmppSettingsResponse) resp;
            AllaRexLog.d("WebsocketSession", "getOsdInfo response is " + response.getMessage());
            return GsonUtils2.gsonToModel(response.getMessage(), OSDInfo.class);
        } else {
            return null;
        }
    }

    @Override
    public int delTimelineList(String cameraDevId, List<EventInfoIvpSDCard> eventInfoIvpSDCardList) {
        CLXMsgParam param = new CLXMsgParam(cameraDevId);
        // The event list goes to the factory with the parsed channel; a null response yields -1.
        IXmppResponse resp = sendRequest(param, XmppRequestFactory.getDelTimelineList(eventInfoIvpSDCardList, param.getChannelNo()));
        return resp != null ? resp.getResponse() : -1;
    }

    @Override
    public SdcardEventCalendar getSdcardEventCalendar(String cameraDevId) {
        // Parses the message into an SdcardEventCalendar under the usual checks; its log text
        // reads getSdcardStatusInfo.
        IXmppResponse resp = sendCmdRequest(cameraDevId, XmppRequestFactory.getSdcardEventCalendar());
        if (resp != null && resp.getResponse() != -1879048194 && resp instanceof XmppSettingsResponse) {
            XmppSettingsResponse response = (XmppSettingsResponse) resp;
            AllaRexLog.d("WebsocketSession", "getSdcardStatusInfo response is " + response.getMessage());
            return GsonUtils2.gsonToModel(response.getMessage(), SdcardEventCalendar.class);
        } else {
            return null;
        }
    }

    @Override
    public SdcardStatusInfo getSdcardStatusInfo(String cameraDevId) {
        // Parses the message into an SdcardStatusInfo under the usual checks, otherwise null.
        IXmppResponse resp = sendCmdRequest(cameraDevId, XmppRequestFactory.getSdcardStatusInfo());
        if (resp != null && resp.getResponse() != -1879048194 && resp instanceof XmppSettingsResponse) {
            XmppSettingsResponse response = (XmppSettingsResponse) resp;
            AllaRexLog.d("WebsocketSession", "getSdcardStatusInfo response is " + response.getMessage());
            return GsonUtils2.gsonToModel(response.getMessage(), SdcardStatusInfo.class);
        } else {
            return null;
        }
    }

    /**
     * Must run before connect and the other control calls: it stores params and the callback and
     * starts the handler thread, but creates no buffer itself.
     */
    public void init(WebsocketParam params, TCPBufferCallback callback) {
        this.params = params;
        this.callback = callback;

        handlerThread = new HandlerThread("WebsocketSessionHandlerThread");
        handlerThread.start();

        // message 1 creates the TCP buffer, message 2 destroys it
        this.handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                // A single looper thread runs these in the order queued, which is what keeps each
                // destroy ahead of the following create.
                switch (msg.what) {
                    case 1:
                        createTcpBuffer();
                        break;
                    case 2:
                        destroyTcpBuffer();
                        break;
                    default:
                        break;
                }
            }
        };
    }

    /**
     * Wraps the command in a SendCmdMessageTask2 with mode 2 and no extra argument, and returns
     * whatever task.start() yields; callers here differ on whether they guard against null.
     */
    IXmppResponse sendRequest(CLXMsgParam msgInfo, CommandRequest cmd) {
        SendCmdMessageTask2 task = new SendCmdMessageTask2(msgInfo, 2, null,
                new SendCmdMessageTask2.MessageSender() {
                    @Override
                    public int sendMsg(String deviceID, CommandRequest cmd) {
                        // The device id the task passes in is not used; msgInfo captured from
                        // sendRequest supplies the device and channel.
                        return sendMessage(msgInfo, cmd);
                    }
                }, cmd);
        return task.start();
    }

}
