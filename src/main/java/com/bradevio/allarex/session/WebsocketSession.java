/*
 * Wraps a native TCP-buffer proxy as one process-wide command session that talks to a lookup
 * server over a websocket. Connection changes (normal login, log-server login, teardown) run on a
 * private HandlerThread fed by message codes, so connect, reconnect and disconnect return at once
 * and their steps run in the order they were posted. Device commands are built by
 * XmppRequestFactory and passed to SendCmdMessageTask through sendRequest. The task calls back
 * into sendMessage, which pushes the JSON through the native handle, and each public method then
 * reads the code or payload of the returned IXmppResponse. The proxy and its handle are the shared
 * state: the session counts as usable only while both are set, and each send path checks this
 * before touching the native layer. init must run before connect, and uninit stops the thread,
 * tears the handle down and clears the singleton.
 */
package com.bradevio.allarex.session;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import app.camera2.PtzControlType;
import com.bradevio.allarex.SendCmdMessageTask;
import com.bradevio.allarex.VIoTZoomType;
import app.camera2.XmppRequestFactory;
import com.bradevio.settings.bean.AntiTamperSchedule.BeanAct;
import com.bradevio.allarex.model.CLXDeviceWifiInfo;
import com.bradevio.allarex.model.CLXMsgParam;
import com.bradevio.allarex.model.GetCameraWiFiListResult;
import com.bradevio.allarex.model.IXmppResponse;
import com.bradevio.allarex.model.PtzPositionInfo;
import com.bradevio.allarex.model.WebsocketParam;
import com.bradevio.allarex.model.XmppPtzResponse;
import com.bradevio.allarex.model.XmppRequest;
import com.bradevio.allarex.model.XmppResponse;
import com.v3.allarex.model.XmppSettingsRequest;
import com.v3.allarex.model.XmppSettingsResponse;
import com.v3.allarex.model.XmppUpdateRequest;
import com.bradevio.allarex.protocol.CLCmdSession;
import app.camera.events.CommandRequest;
import com.ts.fullrelayjni.SDCardInfo;
import com.ts.fullrelayjni.TCPBufferCallback;
import com.ts.fullrelayjni.TCPBufferConfig;
import com.ts.fullrelayjni.TCPBufferProxy;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v2.nhe.common.utils.GsonUtils;
import com.v2.nhe.elk.ProtoLogQueue;

import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements CLCmdSession for the websocket transport; getInstance hands out the single instance
 * and uninit discards it, so a later getInstance builds a fresh one that needs init again.
 */
public class WebsocketSession implements CLCmdSession {
    private static final String TAG = "WebsocketSession";
    /**
     * Connection type string given to TCPBufferConfig by login; loginLog uses LOG_WEBSOCKET_TYPE
     * instead, and that is the main difference between the two connections.
     */
    private static final String WEBSOCKET_TYPE = "websocket";
    private static final String LOG_WEBSOCKET_TYPE = "logwebsocket";
    /**
     * Timeout value shared by sendData, sendAppMessage and sendMessageTo; wakeupDevice passes its
     * own larger value and some requests override theirs before sending.
     */
    private static final int SEND_TIMEOUT = 30000;
    /**
     * Volatile so the double-checked locking in getInstance never publishes a partly constructed
     * object to another thread.
     */
    private static volatile WebsocketSession instance;
    /**
     * Codes posted through postMessage and dispatched by the Handler built in init; each code maps
     * to one of login, loginLog or destroy.
     */
    private static final int MSG_CONNECT = 1;
    private static final int MSG_LOGIN_LOG = 2;
    private static final int MSG_DISCONNECT = 3;
    /**
     * Recreated on every login and nulled by destroy; isValid requires it together with a non-zero
     * handle.
     */
    private TCPBufferProxy proxy;
    /**
     * Set by init and read by both login paths; connect writes the credentials into it before
     * posting a login, so init must come first or connect fails on a null reference.
     */
    private WebsocketParam params;
    private TCPBufferCallback callback;
    /**
     * Native connection handle; 0 means there is no live connection, which isValid, destroy and
     * getHandle all rely on.
     */
    private long handle = 0;
    /**
     * Null before init and after uninit; postMessage and postMessageDelayed silently drop messages
     * while it is null.
     */
    private Handler handler = null;
    private HandlerThread handlerThread = null;
    /**
     * Returns the native send result, or -1 when the session is not valid or len is 0 or negative;
     * only the invalid case is logged, so an empty buffer fails without a log line.
     */
    private int sendBuffer(byte[] buffer, int timeouts, int len) {
        if (isValid()) {
            if (len > 0) {
                return proxy.AM_Tcp_Buffer_Send_Buffermsg(handle, buffer, timeouts, len);
            }
        } else {
            CLLog.d(TAG, "sendBufferMsg WebsocketSession is not initialized");
        }
        return -1;
    }
    /**
     * Runs on the handler thread for MSG_CONNECT. It builds a TCPBufferConfig from params, creates
     * a new proxy and asks it for a handle. A handle of 0 leaves isValid false, so a failed login
     * looks like a disconnected session.
     */
    private void login() {
        CLLog.d(TAG, String.format(
                "loginWebSocket start tcpbuffer=[%s], handle=[%s], isValid=[%s]",
                params.lookupServer, handle, isValid()));
        int port = params.lookupServerPort;
        String licence = "LICENCE_KEY_PLACEHOLDER";
        TCPBufferConfig config = new TCPBufferConfig(0, true,
         params.lookupServer,
            WEBSOCKET_TYPE, port, true, licence
        );
        config.setClientInfo(
            params.account,
            params.password,
            params.androidSrcId,
            params.androidSrcId
        );
        config.setPrivateIdConf(null, params.unifiedId, params.token);
        config.setPurchaseInfo(params.iniFilePath, "");
        config.setProductInfo(params.productKey);
        // A fresh proxy replaces the old reference without destroying its handle here; connect and
        // reconnect post MSG_DISCONNECT before the login so that destroy runs on the previous
        // handle first.
        proxy = new TCPBufferProxy();

        // Collapses the app log level to the native on/off flag: any level above 0 gives 1, and 0
        // or below gives 0.
        TCPBufferProxy.AM_Tcp_Buffer_Set_Loglevel(CLLog.getLogLevel() > 0 ? 1 : 0);

        // Flags come from WebsocketParam; loginLog asks for getWebsocketLogFlags instead.
        handle = proxy.AM_Tcp_Buffer_Create(config, params.getWebsocketFlags());

        if (isValid()) {
            // The websocket callback is registered on the proxy class as a whole, not per handle,
            // and only after a valid handle exists; the proto log queue starts at the same point
            // and destroy stops it.
            TCPBufferProxy.SetWebSocketCB(callback);
            ProtoLogQueue.getInstance().start();
        }

        CLLog.d(TAG, String.format(
                "loginWebSocket end tcpbuffer=[%s], handle=[%s], isValid=[%s]",
                params.lookupServer, handle, isValid()));
    }
    /**
     * Synchronized on the instance, the same monitor as sendMessage, so a relay send cannot run
     * against the handle while it is being torn down, and vice versa.
     */
    private synchronized void destroy() {
        CLLog.d(TAG, String.format("uninit websocket start,isValid=[%s],tcpbuffer=[%s],handle=[%s],instance=[%s]",
            isValid(),
            null != params ? params.lookupServer : "null",
            handle,
            this));

        if (isValid()) {
            // The handle is copied and zeroed before the native destroy, so isValid already
            // reports false while AM_Tcp_Buffer_Destroy runs.
            long tmp = handle;
            handle = 0;
            proxy.AM_Tcp_Buffer_Destroy(tmp);
            ProtoLogQueue.getInstance().stop();
        }
        // The proxy is dropped even when the session was not valid, for example after a login that
        // returned handle 0.
        proxy = null;

        CLLog.d(TAG, String.format(
                "uninit websocket end,tcpbuffer=[%s],handle=[%s],instance=[%s]",
                null != params ? params.lookupServer : "null",
                handle,
                this));
    }
    @Override
    public int sendData(byte[] buffer) {
        // Uses the whole array length, so an empty array returns -1 without reaching the native
        // layer.
        return sendBuffer(buffer, SEND_TIMEOUT, buffer.length);
    }
    /**
     * Wraps the request in a SendCmdMessageTask whose send callback routes every outgoing message
     * to sendMessage with the same CLXMsgParam. The IXmppResponse that start produces is what the
     * command methods read codes and payloads from.
     */
    IXmppResponse sendRequest(final CLXMsgParam param, CommandRequest request) {
        return new SendCmdMessageTask(param, 2, null, new SendCmdMessageTask.ISendCmdCallback() {
            @Override
            public int sendMsg(String msg, CommandRequest xmppRequest) {
                return WebsocketSession.this.sendMessage(param, xmppRequest);
            }
        }, request).start();
    }
    @Override
    public boolean sendData(long sessionId, byte[] buffer, int size, boolean record) {
        return false;
    }
    /**
     * Runs on the handler thread for MSG_LOGIN_LOG. It follows the same steps as login but uses
     * the log connection type, an AP mode parameter and the log flags, and it writes its own
     * values into the shared params fields first.
     */
    private void loginLog() {
        CLLog.d(TAG, String.format(
                "loginLogWebSocket start tcpbuffer=[%s], handle=[%s], isValid=[%s]",
                params.lookupServer, handle, isValid()));
        int port = params.lookupServerPort;

        String licence=  "LICENCE_KEY_PLACEHOLDER";
        params.account = "account";
        params.password = "password";
        params.unifiedId = "unifiedId";
        params.token = "3242525245235252352";
        TCPBufferConfig config = new TCPBufferConfig(0, true,
            params.lookupServer,
            LOG_WEBSOCKET_TYPE, port, true, licence
        );
        config.setClientInfo(
            params.account,
            params.password,
            params.androidSrcId,
            params.androidSrcId
        );
        config.setPrivateIdConf(null, params.unifiedId, params.token);
        config.setPurchaseInfo(params.iniFilePath, "");
        config.setProductInfo(params.productKey);
        // Only the log-server configuration sets AP mode parameters; login leaves them unset.
        config.setAPModeParam("AP_MODE_KEY_PLACEHOLDER", "");
        proxy = new TCPBufferProxy();
        TCPBufferProxy.AM_Tcp_Buffer_Set_Loglevel(CLLog.getLogLevel() > 0 ? 1 : 0);

        handle = proxy.AM_Tcp_Buffer_Create(config, params.getWebsocketLogFlags());

        if (isValid()) {
            TCPBufferProxy.SetWebSocketCB(callback);
            ProtoLogQueue.getInstance().start();
        }

        CLLog.d(TAG, String.format(
                "loginLogWebSocket end tcpbuffer=[%s], handle=[%s], isValid=[%s]",
                params.lookupServer, handle, isValid()));
    }
    /**
     * Posts with no delay; messages are handled in posting order on the single handler thread,
     * which is what makes the disconnect-then-login sequences in connect and reconnect work.
     */
    private void postMessage(final int msg) {
        if (handler != null) {
            handler.sendEmptyMessage(msg);
        }
    }

    /**
     * Same null-handler rule as postMessage, with the message queued to run after delayMillis.
     */
    private void postMessageDelayed(final int msg, long delayMillis) {
        if (handler != null) {
            handler.sendEmptyMessageDelayed(msg, delayMillis);
        }
    }
    /**
     * Double-checked locking: the first null check avoids the lock on every call, and the second,
     * inside the lock, stops two threads from each creating an instance.
     */
    public static WebsocketSession getInstance() {
        if (instance == null) {
            synchronized (WebsocketSession.class) {
                if (instance == null) {
                    instance = new WebsocketSession();
                }
            }
        }
        return instance;
    }
    /**
     * A proxy alone is not enough; a login that returned handle 0 leaves proxy set but the session
     * invalid.
     */
    private boolean isValid() {
        return (proxy != null) && (handle != 0);
    }
    /**
     * Returns the response code directly; the response from sendRequest is not null-checked here.
     */
    @Override
    public int bindGateway(String deviceId, String gatewayId) {
        CLXMsgParam param = new CLXMsgParam(deviceId);
        IXmppResponse response = sendRequest(param, XmppRequestFactory.bindGateway(param.getDeviceId(), gatewayId, param.getChannelNo()));
        return response.getResponse();
    }
    @Override
    public IXmppResponse captureDeviceLog(String deviceId, int logLevel) {
        CLXMsgParam param = new CLXMsgParam(deviceId);
        return sendRequest(param, XmppRequestFactory.deviceLog(param.getDeviceId(), logLevel, param.getChannelNo()));
    }
    @Override
    public int clearDemolitionsAlarm(String deviceId) {
        CLXMsgParam param = new CLXMsgParam(deviceId);
        return sendRequest(param, XmppRequestFactory.clearDemolitionsAlarm(param.getDeviceId(), param.getChannelNo())).getResponse();
    }
    /**
     * Stores the credentials in the shared params for the handler thread to read, then posts a
     * teardown followed by one of the two logins; the call returns before any of them runs.
     */
    @Override
    public void connect(String account, String password, String unifiedId, String token, String productKey, boolean isPreviewLogin) {
        params.account = account;
        params.password = password;
        params.unifiedId = unifiedId;
        params.token = token;
        params.productKey = productKey;

        // Drop the current connection, then log in to the log server or the normal one
        postMessage(MSG_DISCONNECT);
        if (!isPreviewLogin && VIoTUserInfoCenter.getInstance().isLogStatus()) {
            postMessage(MSG_LOGIN_LOG);
        } else {
            postMessage(MSG_CONNECT);
        }
    }
    @Override
    public int deleteSDCardEvent(String deviceId, List<String> eventIds) {
        CLXMsgParam param = new CLXMsgParam(deviceId);
        return sendRequest(param, XmppRequestFactory.deleteSDCardEvent(eventIds)).getResponse();
    }
    /**
     * Asynchronous: isConnected can still report true until the handler thread has run destroy.
     */
    @Override
    public void disconnect() {
        postMessage(MSG_DISCONNECT);
    }
    @Override
    public int formatSDCard(String deviceId) {
        CLXMsgParam param = new CLXMsgParam(deviceId);
        return sendRequest(param, XmppRequestFactory.formatSDCard(param.getDeviceId(), param.getChannelNo())).getResponse();
    }
    /**
     * The three gb methods skip sendRequest and the relay path and send a factory-built string as
     * an app message on the given channel index, returning the native send result or -1.
     */
    @Override
    public int gbMediaCtrl(String deviceId, double scaleCtrl, String channelIndex) {
        return sendAppMessage(XmppRequestFactory.getGBMediaCtrl(deviceId, scaleCtrl), channelIndex);
    }
    @Override
    public int gbPTZCtrl(String deviceId, int ptzCtrl, int speed, String channelIndex) {
        return sendAppMessage(XmppRequestFactory.getGBPTZCtrl(deviceId, ptzCtrl, speed), channelIndex);
    }
    @Override
    public int gbSendStartPlay(String gbParams, String channelIndex) {
        return sendAppMessage(XmppRequestFactory.getGBStarPlay(gbParams), channelIndex);
    }
    /**
     * Returns -1 when there is no response, the code is not 0, or the response carries no params;
     * otherwise it returns the value field, which a successful response is assumed to hold as an
     * XmppResponse.
     */
    @Override
    public long get4GSIMFlowBytesCurMonth(String deviceId) {
        IXmppResponse response = sendRequest(new CLXMsgParam(deviceId),
                XmppRequestFactory.get4GFlowBytesCurMonth(deviceId));
        long flow = -1;
        if (null != response && response.getResponse() == 0) {
            XmppResponse xmpp = (XmppResponse) response;
            XmppResponse.MessageContent.ResponseParams param = xmpp.getResponseParams();
            if (null != param) flow = param.getValue();
        }
        return flow;
    }
    @Override
    public long get4GSignalStrength(String deviceId) {
        IXmppResponse response = sendRequest(new CLXMsgParam(deviceId),
                XmppRequestFactory.get4GSignalStrength(deviceId));
        long signal = -1;
        if (null != response && response.getResponse() == 0) {
            XmppResponse xmpp = (XmppResponse) response;
            XmppResponse.MessageContent.ResponseParams param = xmpp.getResponseParams();
            if (null != param) signal = param.getValue();
        }
        return signal;
    }
    @Override
    public GetCameraWiFiListResult getCameraWiFiList(String deviceId) {
        CLXMsgParam param = new CLXMsgParam(deviceId);
        IXmppResponse response = sendRequest(param, XmppRequestFactory.getCameraWiFiList(param.getDeviceId(), param.getChannelNo()));
        return GetCameraWiFiListResult.parse(response);
    }
    /**
     * Returns the raw message only when the response exists, its code differs from the excluded
     * constant, and it is an XmppSettingsResponse; every other case gives null.
     * getDeviceLiveCount, getDoorbellPowerStatus, getSubDeviceBattery and getWifiStrength use the
     * same filter.
     */
    @Override
    public String getCurAudioInfo(String deviceId) {
        IXmppResponse response = sendRequest(new CLXMsgParam(deviceId),
                XmppRequestFactory.getCurAudioInfo());
        if (null != response &&
                response.getResponse() != -1879048194 && response instanceof XmppSettingsResponse) {
            XmppSettingsResponse xmppSettingsResponse = (XmppSettingsResponse) response;
            return xmppSettingsResponse.getMessage();
        }
        return null;
    }
    @Override
    public Map<Integer, String> getDeviceConfig(String deviceId, List<Integer> keys) {
        return null;
    }
    @Override
    public String getDeviceLiveCount(String deviceId) {
        CLXMsgParam param = new CLXMsgParam(deviceId);
        IXmppResponse response = sendRequest(param, XmppRequestFactory.getDeviceLiveCount(param.getChannelNo()));
        if (null != response &&
                response.getResponse() != -1879048194 && response instanceof XmppSettingsResponse) {
            XmppSettingsResponse xmppSettingsResponse = (XmppSettingsResponse) response;
            CLLog.d(TAG, "getDeviceLiveCount response is " + xmppSettingsResponse.getMessage());
            return xmppSettingsResponse.getMessage();
        }
        return null;
    }
    @Override
    public String getDoorbellPowerStatus(String deviceId) {
        CLXMsgParam param = new CLXMsgParam(deviceId);
        IXmppResponse response = sendRequest(param, XmppRequestFactory.getDoorbellPowerStatus(param.getDeviceId(), param.getChannelNo()));
        if (null != response &&
                response.getResponse() != -1879048194 && response instanceof XmppSettingsResponse) {
            try {
                XmppSettingsResponse xmppSettingsResponse = (XmppSettingsResponse) response;
                return xmppSettingsResponse.getMessage();
            } catch (Exception e) {
            }
        }
        return null;
    }
    @Override
    public List<String> getEventExistGroupByDaySD(String deviceId, String startTime,
                                                  String endTime) {
        return null;
    }
    /**
     * Returns "" rather than null when nothing usable arrives, and the response code is not
     * checked. For a message {"value":"31.2,121.5"} the result is "31.2,121.5"; a missing key also
     * gives "" through optString, and a parse error is printed and returns "".
     */
    @Override
    public String getGpsLocation(String deviceId) {
        IXmppResponse response = sendRequest(new CLXMsgParam(deviceId),
                XmppRequestFactory.getGpsLocation(deviceId));
        String gpsLocation = "";
        if (null != response && response instanceof XmppSettingsResponse) {
            XmppSettingsResponse xmppSettingsResponse = (XmppSettingsResponse) response;
            String message = xmppSettingsResponse.getMessage();
            if (null != message) {
                try {
                    JSONObject jsonObj = new JSONObject(message);
                    gpsLocation = jsonObj.optString("value");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }
        return gpsLocation;
    }
    @Override
    public long getHandle() {
        return handle;
    }
    /**
     * Returns {pan, tilt}, for example pan 120 and tilt 30 give [120, 30]. A non-zero code or
     * missing PTZ info gives null, and a 0 code is assumed to come with an XmppPtzResponse.
     */
    @Override
    public int[] getPtzPosition(String deviceId) {
        CLXMsgParam param = new CLXMsgParam(deviceId);
        IXmppResponse iXmppResponse = sendRequest(param, XmppRequestFactory.getPtzPosition(param.getDeviceId(), param.getChannelNo()));
        int[] pos = null;
        if (iXmppResponse.getResponse() == 0) {
            XmppPtzResponse xmppPtzResponse = (XmppPtzResponse) iXmppResponse;
            if (xmppPtzResponse.getPtzInfo() != null) {
                pos = new int[2];
                pos[0] = xmppPtzResponse.getPtzInfo().getPan();
                pos[1] = xmppPtzResponse.getPtzInfo().getTilt();
            }
        }
        return pos;
    }
    /**
     * Fills sdcardUsage from the first element of a JSON array message and returns the response
     * code, or -1 when there is no response. For [{"total":"1000","remain":"400"}], totalsize
     * becomes 1000 and freesize 400.
     */
    @Override
    public int getSDCardInfo(String deviceId, SDCardInfo.SDCardUsage sdcardUsage) {
        IXmppResponse response = sendRequest(new CLXMsgParam(deviceId),
                XmppRequestFactory.getSDCardInfo());
        if (null != response) {
            if (response instanceof XmppSettingsResponse) {
                XmppSettingsResponse settingsResponse = (XmppSettingsResponse) response;
                String message = settingsResponse.getMessage();
                try {
                    JSONArray jsonArray = new JSONArray(message);
                    JSONObject sdJson = (JSONObject) jsonArray.get(0);
                    // A missing key makes optString return "", which Long.valueOf rejects with a
                    // NumberFormatException. That exception is caught below and the code is still
                    // returned, so totalsize may already be set while freesize is left unchanged.
                    sdcardUsage.totalsize = Long.valueOf(sdJson.optString("total"));
                    sdcardUsage.freesize = Long.valueOf(sdJson.optString("remain"));
                    return response.getResponse();
                } catch (JSONException | NumberFormatException e) {
                    e.printStackTrace();
                    return response.getResponse();
                }
            } else {
                return response.getResponse();
            }
        }
        return -1;
    }
    /**
     * Static native call, so it works before any login.
     */
    @Override
    public String getSDKVersion() {
        return TCPBufferProxy.AM_Tcp_Buffer_Get_Version();
    }
    @Override
    public String getServerHost() {
        // Null before init; getServerPort likewise returns 0.
        return null != params ? params.lookupServer : null;
    }
    @Override
    public int getServerPort() {
        return null != params ? params.lookupServerPort : 0;
    }
    @Override
    public String getSubDeviceBattery(String deviceId) {
        CLXMsgParam param = new CLXMsgParam(deviceId);
        IXmppResponse response = sendRequest(param, XmppRequestFactory.getSubDeviceBattery(param.getDeviceId()));
        if (null != response &&
                response.getResponse() != -1879048194 && response instanceof XmppSettingsResponse) {
            try {
                XmppSettingsResponse xmppSettingsResponse = (XmppSettingsResponse) response;
                return xmppSettingsResponse.getMessage();
            } catch (Exception e) {
            }
        }
        return null;
    }
    @Override
    public String getWifiStrength(String deviceId) {
        CLXMsgParam param = new CLXMsgParam(deviceId);
        IXmppResponse response = sendRequest(param, XmppRequestFactory.getWifiStrength(param.getChannelNo()));
        if (null != response &&
                response.getResponse() != -1879048194 && response instanceof XmppSettingsResponse) {
            XmppSettingsResponse xmppSettingsResponse = (XmppSettingsResponse) response;
            CLLog.d(TAG, "getWifiStrength response is " + xmppSettingsResponse.getMessage());
            return xmppSettingsResponse.getMessage();
        }
        return null;
    }
    /**
     * Stores params and the callback and starts the handler thread whose Handler drives the
     * connect, log login and disconnect steps. Nothing connects until connect or reconnect posts a
     * message.
     */
    public void init(WebsocketParam params, TCPBufferCallback callback) {
        this.params = params;
        this.callback = callback;
        handlerThread = new HandlerThread("WebsocketSessionHandlerThread");
        handlerThread.start();
        // The Handler is bound to the new thread's looper, so login, loginLog and destroy run off
        // the caller's thread, one at a time.
        this.handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_LOGIN_LOG:
                        loginLog();
                        break;
                    case MSG_CONNECT:
                        login();
                        break;
                    case MSG_DISCONNECT:
                        destroy();
                        break;
                }
            }
        };
    }
    @Override
    public boolean isConnected() {
        return isValid();
    }
    /**
     * The call returns getResponse directly; the other one-line commands in this class follow the
     * same pattern.
     */
    @Override
    public int panorama(String deviceId, int direction, int panoramaSpeedPan,
                        int panoramaSpeedTilt) {
        return sendRequest(new CLXMsgParam(deviceId),
                XmppRequestFactory.panorama(direction, panoramaSpeedPan, panoramaSpeedTilt)).getResponse();
    }
    /**
     * Reads the recordDays array from a JSON object message and converts it to a list of strings
     * with GsonUtils, for example {"recordDays":["20240101"]} gives a one-element list.
     * Filtered-out responses and JSON errors give null.
     */
    @Override
    public List<String> querySDCardEventSummary(String deviceId) {
        IXmppResponse response = sendRequest(new CLXMsgParam(deviceId),
                XmppRequestFactory.querySDCardEventSummary());
        if (null != response &&
                response.getResponse() != -1879048194 && response instanceof XmppSettingsResponse) {
            XmppSettingsResponse xmppSettingsResponse = (XmppSettingsResponse) response;
            String message = xmppSettingsResponse.getMessage();
            try {
                JSONObject jsonObject = new JSONObject(message);
                JSONArray recordDays = jsonObject.optJSONArray("recordDays");
                return GsonUtils.gsonToList(recordDays.toString(), String[].class);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return null;
    }
    @Override
    public int querySDCardEventThumbnail(String deviceId, int eventType, List<String> eventIds) {
        return sendRequest(new CLXMsgParam(deviceId),
                XmppRequestFactory.querySDCardEventThumbnail(eventType, eventIds)).getResponse();
    }
    /**
     * Reuses the credentials already in params and always performs a normal login, never the
     * log-server login that connect may choose.
     */
    @Override
    public void reconnect() {
        postMessage(MSG_DISCONNECT);
        postMessage(MSG_CONNECT);
    }
    @Override
    public int resetCameraZoomAndFocus(String deviceId) {
        return sendRequest(new CLXMsgParam(deviceId), XmppRequestFactory.resetCameraZoomAndFocus(deviceId)).getResponse();
    }
    @Override
    public int resetDevice(String deviceId) {
        return 0;
    }
    /**
     * Sends a raw string on the given channel index with the shared timeout, and returns the
     * native result or -1 when not valid.
     */
    public int sendAppMessage(String msg, String channelIndex) {
        if (isValid()) {
            return proxy.AM_Tcp_Buffer_Send_APP_Message(handle, msg, SEND_TIMEOUT, channelIndex);
        } else {
            CLLog.d(TAG, "sendAppMessage WebsocketSession is not valid");
        }
        return -1;
    }
    @Override
    public synchronized int sendMessage(CLXMsgParam param, CommandRequest message) {
        String json = message.toJsonString();
        CLLog.d(TAG, String.format("send Message, message detail = %s", json));
        if (isValid()) {
            return proxy.AM_Tcp_Buffer_Send_Xmpprelaymsg(
                    handle,
                    param.getDeviceId(),
                    json,
                    true,
                    (int) message.getTimeout(),
                    message.needResponse(),
                    message.getSession(),
                    (param.getDeviceType() == 1) ? -2 :
                            (param.getChannelNo() >= 0) ? param.getChannelNo() : -1,
                    false,
                    0,
                    "",
                    message.getReqId(),
                    2
            );
        }
        CLLog.d(TAG, "sendMessage WebsocketSession is not initialized");
        return -1;
    }
    @Override
    public IXmppResponse sendMessageTo(String deviceId, int msgType, int subType, Object value) {
        CLXMsgParam params = new CLXMsgParam(deviceId);
        XmppRequest request = new XmppSettingsRequest(msgType, subType, value, params.getChannelNo());
        request.setTimeout(SEND_TIMEOUT);
        return sendRequest(params, request);
    }
    @Override
    public int setAntiflickerFrequency(String deviceId, int frequency) {
        CLXMsgParam param = new CLXMsgParam(deviceId);
        return sendRequest(param, XmppRequestFactory.setAntiflickerFrequency(frequency)).getResponse();
    }
    @Override
    public int setApSystemTime(String deviceId, int utc, int offset) {
        return 0;
    }
    @Override
    public int setApWifiPassword(String deviceId, String oldPassword, String newPassword) {
        return 0;
    }
    @Override
    public int setBinocularPtzPosition(String deviceId, int pan, int tilt) {
        return sendRequest(new CLXMsgParam(deviceId), XmppRequestFactory.binocularPtzPosition(pan, tilt)).getResponse();
    }
    @Override
    public int setBinocularZoom(String deviceId, double zoom) {
        CLXMsgParam param = new CLXMsgParam(deviceId);
        return sendRequest(param, XmppRequestFactory.setBinocularZoom(param.getDeviceId(), zoom)).getResponse();
    }
    @Override
    public int setCameraFocus(String deviceId, VIoTZoomType zoomType, int action, int value) {
        return sendRequest(new CLXMsgParam(deviceId), XmppRequestFactory.setCameraFocus(deviceId, zoomType, action, value)).getResponse();
    }
    @Override
    public int setCameraWiFiInfo(String deviceId, CLXDeviceWifiInfo deviceWifiInfo) {
        CLXMsgParam param = new CLXMsgParam(deviceId);
        XmppRequest request = XmppRequestFactory.setCameraWiFiInfo(param.getDeviceId(), deviceWifiInfo, param.getChannelNo());
        // The timeout set by the factory is replaced with 0 before sending.
        request.setTimeout(0);
        return sendRequest(param, request).getResponse();
    }
    @Override
    public int setCameraZoom(String deviceId, VIoTZoomType zoomType, int action, int value) {
        return sendRequest(new CLXMsgParam(deviceId), XmppRequestFactory.setCameraZoom(deviceId, zoomType, action, value)).getResponse();
    }
    /**
     * Returns the value carried in the response params, cast to int, when the code is 0; every
     * other case returns -1.
     */
    @Override
    public int setDeviceAcoustoOptic(String deviceId, int action) {
        CLXMsgParam param = new CLXMsgParam(deviceId);
        IXmppResponse response = sendRequest(param, XmppRequestFactory.setDeviceAcoustoOptic(action, param.getChannelNo()));
        int ret = -1;
        if (null != response && response.getResponse() == 0) {
            XmppResponse xmpp = (XmppResponse) response;
            XmppResponse.MessageContent.ResponseParams responseParams = xmpp.getResponseParams();
            if (null != responseParams) ret = (int) responseParams.getValue();
        }
        return ret;
    }
    @Override
    public int setDeviceAlarm(String deviceId, int enable) {
        CLXMsgParam param = new CLXMsgParam(deviceId);
        IXmppResponse response = sendRequest(param, XmppRequestFactory.setDeviceAlarm(enable, param.getChannelNo()));
        if (null != response) {
            return response.getResponse();
        }
        return -1;
    }
    @Override
    public void setDeviceCall(String deviceId, int status) {
        CLXMsgParam param = new CLXMsgParam(deviceId);
        // The response is discarded, so callers get no success or failure signal.
        sendRequest(param, XmppRequestFactory.getDeviceCall(status, param.getChannelNo()));
    }
    @Override
    public int setDeviceFrighten(String deviceId, List<BeanAct> actions) {
        CLXMsgParam param = new CLXMsgParam(deviceId);
        IXmppResponse response = sendRequest(param, XmppRequestFactory.setDeviceFrighten(actions, param.getChannelNo()));
        // Returns 0 when no response comes back; setDeviceSnapshot, setDoorLockPassword and
        // syncDoorLockInfo do the same, while setDeviceAlarm and the PTZ cruise setters return -1.
        if (null != response) {
            return response.getResponse();
        }
        return 0;
    }
    @Override
    public int setDevicePTZAutoCruise(String deviceId, boolean enableCruise) {
        CLXMsgParam param = new CLXMsgParam(deviceId);
        IXmppResponse response = sendRequest(param, XmppRequestFactory.getDevicePTZAutoCruise(enableCruise, param.getChannelNo()));
        if (null != response) {
            return response.getResponse();
        }
        return -1;
    }
    @Override
    public int setDevicePTZAutoCruisePos(String deviceId, List<PtzPositionInfo> ptzPositionInfos) {
        CLXMsgParam param = new CLXMsgParam(deviceId);
        IXmppResponse response = sendRequest(param, XmppRequestFactory.getDevicePTZAutoCruisePos(ptzPositionInfos, param.getChannelNo()));
        if (null != response) {
            return response.getResponse();
        }
        return -1;
    }
    @Override
    public IXmppResponse setDeviceSelfDef(String deviceId, Object params) {
        CLXMsgParam param = new CLXMsgParam(deviceId);
        IXmppResponse response = sendRequest(param, XmppRequestFactory.setDeviceSelfDef(params, param.getChannelNo()));
        return response;
    }
    @Override
    public int setDeviceSnapshot(String deviceId, String fileName, int width,
                                 int height, boolean isFullRes) {
        CLXMsgParam param = new CLXMsgParam(deviceId);
        IXmppResponse response = sendRequest(param, XmppRequestFactory.setDeviceSnapshot(fileName, width, height, isFullRes, param.getChannelNo()));
        if (null != response) {
            return response.getResponse();
        }
        return 0;
    }
    @Override
    public int setDoorLockPassword(String deviceId, String password) {
        CLXMsgParam param = new CLXMsgParam(deviceId);
        IXmppResponse response = sendRequest(param, XmppRequestFactory.setDoorLockPassword(param.getDeviceId(), password));
        if (null != response) {
            return response.getResponse();
        }
        return 0;
    }
    @Override
    public int setImageRotate(String deviceId, int rotate) {
        CLXMsgParam param = new CLXMsgParam(deviceId);
        return sendRequest(param, XmppRequestFactory.setImageRotate(rotate)).getResponse();
    }
    @Override
    public int setKeepWakeUpTime(String deviceId, long keepWakeUpTime) {
        return -1;
    }
    @Override
    public void setLogLevel(int level) {
        // Same mapping as login: level 3 gives 1, and 0 or -1 gives 0. It is a static call, so it
        // applies whether or not a handle exists.
        TCPBufferProxy.AM_Tcp_Buffer_Set_Loglevel(level > 0 ? 1 : 0);
    }
    @Override
    public int setMotionSensitivity(String deviceId, int sensitivity) {
        CLXMsgParam param = new CLXMsgParam(deviceId);
        return sendRequest(param, XmppRequestFactory.setMotionSensitivity(sensitivity)).getResponse();
    }
    @Override
    public void setNetworkStatus(boolean isNetworkOn) {
        // Ignored when the session is not valid; the status is not kept for a later login.
        if (isValid()) {
            proxy.AM_Tcp_Buffer_Set_NetworkStatus(isNetworkOn);
        }
    }
    @Override
    public int setPirSensitivity(String deviceId, int sensitivity) {
        CLXMsgParam param = new CLXMsgParam(deviceId);
        return sendRequest(param, XmppRequestFactory.setPirSensitivity(sensitivity)).getResponse();
    }
    @Override
    public int setPirStatus(String deviceId, int status) {
        return sendRequest(new CLXMsgParam(deviceId), XmppRequestFactory.setPirStatus(status)).getResponse();
    }
    @Override
    public int setPtzPosition(String deviceId, PtzControlType type, int direction, int[] position) {
        CLXMsgParam param = new CLXMsgParam(deviceId);
        return sendRequest(param, XmppRequestFactory.setPtzPosition(param.getDeviceId(), type, direction, position, param.getChannelNo())).getResponse();
    }
    @Override
    public int setSDCardRecordDuration(String deviceId, int duration) {
        return sendRequest(new CLXMsgParam(deviceId), XmppRequestFactory.setSDCardRecordDuration(duration)).getResponse();
    }
    @Override
    public int setSDCardRecordMode(String deviceId, int mode) {
        CLXMsgParam param = new CLXMsgParam(deviceId);
        return sendRequest(param, XmppRequestFactory.setSDCardRecordMode(mode)).getResponse();
    }
    @Override
    public int setVideoTalkAck(String deviceId, int status) {
        return -1;
    }
    @Override
    public int startCameraUpdate(String deviceId, String url, int serviceType, String newServiceVersion, String checksum, int timeout) {
        CLXMsgParam param = new CLXMsgParam(deviceId);
        XmppRequest request = new XmppUpdateRequest(url, serviceType, newServiceVersion, checksum, param.getChannelNo());
        // The caller's timeout replaces the request's default, unlike commands that keep the
        // factory value.
        request.setTimeout(timeout);
        return sendRequest(param, request).getResponse();
    }
    @Override
    public int stopAntiTamper(String deviceId) {
        IXmppResponse response = sendRequest(new CLXMsgParam(deviceId),
                XmppRequestFactory.actionAntiTamper(0));
        if (null != response) {
            return response.getResponse();
        }
        return -1;
    }
    @Override
    public int stopAudioPlay(String deviceId) {
        CLXMsgParam param = new CLXMsgParam(deviceId);
        return sendRequest(param, XmppRequestFactory.stopAudio()).getResponse();
    }
    @Override
    public int switchLed(String deviceId, int status) {
        return sendRequest(new CLXMsgParam(deviceId), XmppRequestFactory.switchLed(status)).getResponse();
    }
    @Override
    public int syncDoorLockInfo(String deviceId) {
        CLXMsgParam param = new CLXMsgParam(deviceId);
        IXmppResponse response = sendRequest(param, XmppRequestFactory.syncDoorLockInfo(param.getDeviceId()));
        if (null != response) {
            return response.getResponse();
        }
        return 0;
    }
    /**
     * Stops message handling before tearing down, so no queued login can run after or during
     * destroy. destroy then runs on the calling thread, and clearing the singleton forces the next
     * getInstance to build a new, uninitialized object.
     */
    @Override
    public void uninit() {
        if (handler != null) {
            // Clearing pending messages first keeps a queued MSG_CONNECT from reopening a handle
            // that destroy is about to close.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        if (handlerThread != null) {
            handlerThread.quit();
            try {
                // join waits for any step already running on the handler thread to finish; if
                // interrupted, the interrupt flag is restored and teardown continues.
                handlerThread.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            handlerThread = null;
        }

        destroy();
        if (instance != null) {
            instance = null;
        }
    }
    @Override
    public int updateApDevicePassword(String deviceId, String oldPassword, String newPassword) {
        return 0;
    }
    @Override
    public int updateDeviceConfig(String deviceId, int key, String value) {
        return 0;
    }
    @Override
    public int updateDeviceConfigBatch(String deviceId, Map<Integer, String> configs) {
        return 0;
    }
    @Override
    public void updateRelayIPAndPort(String ip, int port) {
        // Ignored when not valid, so a relay address set before login does not reach the native
        // layer.
        if (isValid()) {
            proxy.AM_Tcp_Buffer_Update_Relay_Address(handle, ip, port);
        }
    }
    /**
     * Sends a small JSON app message directly instead of a relay request. Device 42 on channel 1
     * with type 2 gives {"wake_up":"42","channel_no":1,"type":"2"}; the result is the native send
     * code, or -1 when not valid.
     */
    @Override
    public int wakeupDevice(String deviceId, int type) {
        CLXMsgParam param = new CLXMsgParam(deviceId);
        int result = -1;
        if (isValid()) {
            JSONObject wakeUpJson = new JSONObject();
            try {
                wakeUpJson.put("wake_up", param.getDeviceId());
                wakeUpJson.put("channel_no", param.getChannelNo());
                // Concatenating with "" sends the type as a string rather than a number.
                wakeUpJson.put("type", type + "");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            CLLog.d(TAG, wakeUpJson.toString());
            // Uses a longer timeout of its own instead of SEND_TIMEOUT, and an empty channel
            // index.
            result = proxy.AM_Tcp_Buffer_Send_APP_Message(handle, wakeUpJson.toString(), 50000, "");
        }
        return result;
    }
}
