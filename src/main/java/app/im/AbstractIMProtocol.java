/*
 * Keeps one IMClient connection to the server alive and turns device commands into protobuf
 * requests sent over it. init must run first: it makes the listener list and a handler thread, and
 * a forced connect or a missing client posts message 0 to that thread, which builds a fresh client
 * through createSession and then connects it unforced. Incoming messages with cmdId 3001 are
 * parsed and handed to MessageReceiver, and every message then goes to MessageDispatcher. Requests
 * built on DeviceNotifyReq go out under command 1005 and those built on DeviceTransReq under 3003,
 * both through sendMessage and a SendMessageTask whose result callers cast to ResponseHolder. The
 * imClient, connected and lastToken fields are shared across threads, and sends and teardown lock
 * on the client object itself.
 */
package app.im;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import clinkz.im.sdk.ConnectionCallback;
import clinkz.im.sdk.IMClient;
import clinkz.im.sdk.Message;
import clinkz.im.sdk.MessageCallback;
import clinkz.im.sdk.RefreshIMTokenCallback;
import clinkz.im.sdk.SendCallback;

import com.google.protobuf.ByteString;
import com.bradevio.settings.bean.AntiTamperSchedule.BeanAct;
import com.bradevio.allarex.model.PtzPositionInfo;
import com.zallenex.mdc.filter.imp.Oper;
import com.zallenex.mdc.filter.imp.TraceResult;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.info.VIoTConfigCenter;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v2.nhe.common.utils.CommonUtils;
import com.v2.nhe.elk.VIoTGPManager;
import com.v2.nhe.logger.LogcatHelper;
import com.v2.nhe.proto.IMCommon;
import com.v2.nhe.proto.IMCore;
import com.v2.nhe.proto.ServerCommon;
import com.googlecode.protobuf.format.JsonFormat;

import app.connection.ConnectionMessageListener;
import app.connection.DeviceConnection;
import app.message.MessageReceiver;
import app.request.RequestUtils;
import app.request.SdkCompat;

import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses supply the log tag, the IMClient instance and the current channel; everything else,
 * from session setup to each request's wire format, lives here and in the CommonParamBuilder base
 * that generateCommonParam comes from.
 */
public abstract class AbstractIMProtocol extends CommonParamBuilder implements DeviceCommandApi, DeviceConnection, ApCommandApi {
    /**
     * Default log tag, kept only when getTag returns null or an empty string.
     */
    private String tag = "AbstractNHEQuicProtocol";
    /**
     * Passed to RequestUtils.generateExtraInfo on every real connect; it stays null until
     * initContext is called.
     */
    protected Context context = null;

    /**
     * Stored by init and folded into the extra info sent with each Connect call.
     */
    private String clientKey;
    /**
     * Set by init and read for every parsed server command in the receive callback.
     */
    private boolean restrictedMode;

    /**
     * Created in init as a CopyOnWriteArrayList so the SDK callbacks can iterate it while
     * listeners are added or removed; it is null before init and after release, and every use
     * checks for that.
     */
    private List<ConnectionMessageListener> connectionListeners;
    /**
     * Current SDK client; createSession replaces it, releaseClient and release set it to null, and
     * send paths copy it to a local and recheck identity under its lock before using it.
     */
    private IMClient imClient;
    /**
     * Set true only in the connect callback on code 0, and cleared by a failed connect,
     * releaseClient and disconnect.
     */
    private boolean connected = false;
    /**
     * Token from the latest connect call, kept so the handler can reconnect a rebuilt session with
     * the same token; disconnect clears it to an empty string.
     */
    private String lastToken;

    /**
     * Handler on handlerThread; message what 0 means rebuild the client and connect it, and no
     * other message value is handled.
     */
    private Handler handler;
    private HandlerThread handlerThread;

    /**
     * getTag is called here, while the object is still being constructed, and its result replaces
     * the default tag only when it is non-empty.
     */
    public AbstractIMProtocol() {
        if (!TextUtils.isEmpty(getTag())) {
            tag = getTag();
        }
    }

    public abstract String getTag();

    /**
     * A null return makes createSession fail, and the handler then schedules another attempt
     * through reConnect.
     */
    public abstract IMClient createIMClient();

    @Override
    public abstract int getCurrentChannel();

    /**
     * Returns false only when createIMClient yields null; otherwise the new client has its timing
     * settings and three callbacks installed before the handler calls connect on it.
     */
    private boolean createSession() {
        CLLog.d(tag, "create IMClient session");
        // Tearing down the previous client first detaches its callbacks and destroys it, so no
        // more than one client is live at a time.
        releaseClient();

        this.imClient = createIMClient();
        if (imClient == null) {
            return false;
        }

        // The four timing values come from VIoTUserInfoCenter and are applied before Connect,
        // since the handler only connects after createSession returns.
        imClient.SetReconnectInterval(VIoTUserInfoCenter.getInstance().getReconnectInterval());
        imClient.SetConnectTimeout(VIoTUserInfoCenter.getInstance().getConnectTimeout());
        imClient.SetHeartbeatInterval(VIoTUserInfoCenter.getInstance().getHeartbeatInterval());
        imClient.SetHeartbeatTimeoutTimesThreshold(VIoTUserInfoCenter.getInstance().getHeartbeatTimeoutTimesThreshold());
        // The SDK asks for a fresh token through this callback; TextUtils.isEmpty treats null and
        // "" alike, so a missing token is returned as "" rather than null.
        imClient.SetOnRefreshIMToken(new RefreshIMTokenCallback() {
            @Override
            public String OnRefreshIMToken(IMClient c) {
                String token = VIoTUserInfoCenter.getInstance().getToken();
                if (TextUtils.isEmpty(token)) {
                    return "";
                } else {
                    return token;
                }
            }
        });

        imClient.SetOnReceiveMessage(new MessageCallback() {
            @Override
            public void OnMessage(IMClient c, Message message) {
                // A null message is only logged and reaches neither the receiver nor the
                // dispatcher.
                if (message != null) {
                    CLLog.d(tag, String.format("On message, routeId = %s, cmdId = %s, seq = %s, data = %s",
                            message.getRouteId(), message.getCmdId(), SdkCompat.toUnsignedString(message.getSeq()),
                            message.getData().toString()));
                    // Only cmdId 3001 carries an IMServerCmd payload; any other cmdId skips the
                    // parse and goes straight to the dispatcher below.
                    if (3001 == message.getCmdId()) {
                        try {
                            // parseFrom throws on bytes that are not a valid IMServerCmd; the
                            // catch below swallows that, so the dispatcher still gets the raw
                            // message.
                            IMCore.IMServerCmd cmd = IMCore.IMServerCmd.parseFrom(message.getData());
                            CLLog.d(tag, String.format("%s receiveData : [%s]", tag, JsonFormat.printToString(cmd)));
                            String data = cmd.getData();
                            MessageReceiver.TraceContext tc = new MessageReceiver.TraceContext(
                                    cmd.getHead().getSeq(),
                                    cmd.getHead().getTrace().getT(),
                                    cmd.getHead().getTrace().getI());
                            // in restricted mode only commands of type 24 are handled
                            if (!restrictedMode || 24 == cmd.getType()) {
                                MessageReceiver.processMessage(cmd.getType(), tc, data);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    // Runs for every non-null message whatever its cmdId, whether the parse failed
                    // or restricted mode filtered the command out.
                    MessageDispatcher.get().notifyMessage(message);
                } else {
                    CLLog.d(tag, "Receive message, but message info is null");
                }
            }
        });

        // Logs the SDK's send result and forwards the code to each listener with a short
        // description of the message, or an empty string when the SDK passes no message.
        imClient.SetOnSendResult(new SendCallback() {
            @Override
            public void OnSendResult(IMClient c, int code, Message message, int extra) {
                if (message != null) {
                    CLLog.d(tag, String.format(
                            "On send message result,cmdId = %s,seq = %s,errCode = %s",
                            message.getCmdId(),
                            SdkCompat.toUnsignedString(message.getSeq()),
                            code));
                }

                if (connectionListeners != null) {
                    for (ConnectionMessageListener l : connectionListeners) {
                        l.onSendResult(code, message != null
                                ? String.format("routeId = %s, cmdId = %s, seq = %s",
                                message.getRouteId(), message.getCmdId(), message.getSeq())
                                : "");
                    }
                }
            }
        });

        return true;
    }

    /**
     * Head for a DeviceNotifyReq: current time in milliseconds, the caller's seq, and a trace
     * taken from Oper's proxy; the caller still sets type and data, and each caller passes the
     * same seq on to sendMessage.
     */
    private ServerCommon.DeviceNotifyReq.Builder newDeviceNotifyBuilder(long seq) {
        TraceResult traceResult = Oper.getInstance().getTraceInfoProxy();
        IMCommon.TraceReq trace = IMCommon.TraceReq.newBuilder()
                .setT(traceResult.getTraceId())
                .setI(traceResult.isIgnore())
                .build();
        IMCommon.HeadReq head = IMCommon.HeadReq.newBuilder()
                .setTimestamp(System.currentTimeMillis())
                .setSeq(seq)
                .setTrace(trace)
                .build();
        return ServerCommon.DeviceNotifyReq.newBuilder().setHead(head);
    }

    /**
     * Same head as newDeviceNotifyBuilder, plus the authorization fields that depend on shareId.
     */
    private IMCore.DeviceTransReq.Builder newDeviceTransBuilder(long seq, String shareId) {
        TraceResult traceResult = Oper.getInstance().getTraceInfoProxy();
        IMCommon.TraceReq trace = IMCommon.TraceReq.newBuilder()
                .setT(traceResult.getTraceId())
                .setI(traceResult.isIgnore())
                .build();
        IMCommon.HeadReq head = IMCommon.HeadReq.newBuilder()
                .setTimestamp(System.currentTimeMillis())
                .setSeq(seq)
                .setTrace(trace)
                .build();
        IMCore.DeviceTransReq.Builder builder = IMCore.DeviceTransReq.newBuilder().setHead(head);
        // a non-empty shareId means the device is reached through a share
        if (TextUtils.isEmpty(shareId)) {
            // Example: shareId "" or null gives authzType 0 and no authzInfo; shareId "abc" gives
            // authzType 1 and authzInfo {"shareId":"abc"}.
            builder.setAuthzType(0);
        } else {
            builder.setAuthzType(1);
            JSONObject authzInfo = new JSONObject();
            try {
                authzInfo.put("shareId", shareId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // authzInfo is set even if the put above failed, in which case it is "{}".
            builder.setAuthzInfo(authzInfo.toString());
        }
        return builder;
    }

    /**
     * Trace block alone, for the requests that build their own head (uploadTrack, uploadFile).
     */
    private IMCommon.TraceReq newTraceReq() {
        TraceResult traceResult = Oper.getInstance().getTraceInfoProxy();
        return IMCommon.TraceReq.newBuilder()
                .setT(traceResult.getTraceId())
                .setI(traceResult.isIgnore())
                .build();
    }

    /**
     * Detaches every callback before DisConnect and Destroy so the SDK cannot call back into this
     * object during teardown; it then sets imClient to null inside the client's own lock, the same
     * monitor the send paths hold while they recheck identity.
     */
    private void releaseClient() {
        if (imClient != null) {
            synchronized (imClient) {
                if (imClient != null) {
                    imClient.SetOnReceiveMessage(null);
                    imClient.SetOnUpdateDeviceRelatedIMAddress(null);
                    imClient.SetOnUpdateEdgeRelatedIMAddress(null);
                    imClient.SetOnSendResult(null);
                    imClient.DisConnect();
                    // Cleared here because after Destroy the connect callback may never report a
                    // close.
                    connected = false;
                    imClient.Destroy();
                    imClient = null;
                }
            }
        }
    }

    @Override
    public synchronized void init(String clientKey, boolean restrictedMode) {
        this.clientKey = clientKey;
        this.restrictedMode = restrictedMode;
        CLLog.d(tag, String.format("init params, IMClient sdk version = %s", IMClient.Version()));
        connectionListeners = new CopyOnWriteArrayList<>();
        handlerThread = new HandlerThread(tag);
        handlerThread.start();
        // Rebuild requests run on this thread, one at a time; on success connect is called with
        // force false so it goes on to the real Connect instead of posting again, and on failure
        // reConnect retries after a delay.
        handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(@NonNull android.os.Message msg) {
                if (msg.what == 0) {
                    if (createSession()) {
                        connect(lastToken, false);
                    } else {
                        reConnect();
                    }
                }
            }
        };
    }

    /**
     * Must be called before connect for the extra info to include a context.
     */
    public void initContext(Context context) {
        this.context = context;
    }

    /**
     * True only while a client exists and the last connect callback reported code 0.
     */
    public boolean isValid() {
        return imClient != null && connected;
    }

    @Override
    public void connect() {
        connect("");
    }

    @Override
    public void connect(String token) {
        connect(token, true);
    }

    @Override
    public void connect(String token, boolean force) {
        // Saved before the force check so the handler's rebuild reconnects with this token.
        lastToken = token;
        CLLog.d(tag, "connect start");
        if (imClient == null || force) {
            CLLog.d(tag, "connect error, mIMClient is null or destroy = " + force);
            handler.sendEmptyMessage(0);
            return;
        }
        // Unforced calls on a live connection do nothing, which also keeps a second Connect off an
        // open client.
        if (isValid()) {
            return;
        }
        String productKey = VIoTConfigCenter.getInstance().getProductKey();
        // Timestamp and a new UUID trace id go into the extra info for each attempt.
        String timestamp = System.currentTimeMillis() + "";
        String traceId = CommonUtils.getUUID();

        String extraInfo = RequestUtils.generateExtraInfo(context, productKey, timestamp, traceId, clientKey);

        // An empty token argument is replaced with the stored user token, or "" when none is
        // stored.
        if (TextUtils.isEmpty(token)) {
            if (TextUtils.isEmpty(VIoTUserInfoCenter.getInstance().getToken())) {
                token = "";
            } else {
                token = VIoTUserInfoCenter.getInstance().getToken();
            }
        }

        // The extra info string is encoded with the platform's default charset.
        imClient.Connect(token, extraInfo.getBytes(), new ConnectionCallback() {
            @Override
            public void OnConnection(IMClient c, int code, long callee, byte[] extra) {
                String extraInfo = new String(extra);
                CLLog.d(tag, String.format("On connection, code = %s, msg = %s", code, extraInfo));
                // On success listeners get onOpen before connected becomes true; on any non-zero
                // code they get onClose with that code, an empty reason and false.
                if (code == 0) {
                    if (connectionListeners != null) {
                        for (ConnectionMessageListener l : connectionListeners) {
                            l.onOpen(code, extraInfo);
                        }
                    }
                    connected = true;
                    LogcatHelper.getInstance().checkExistLogFile();
                } else {
                    if (connectionListeners != null) {
                        for (ConnectionMessageListener l : connectionListeners) {
                            l.onClose(code, "", false);
                        }
                    }
                    connected = false;
                }
                // Each connect outcome is also reported as an "IMConnection" trace log with time,
                // error code, callee id, extra text and the current channel; any exception here is
                // only printed.
                try {
                    JSONObject result = new JSONObject();
                    result.put("time", System.currentTimeMillis());
                    result.put("errCode", code);
                    result.put("cid", callee);
                    result.put("extra", extraInfo);
                    result.put("channel", getCurrentChannel());
                    VIoTGPManager.getInstance().onCustomTraceLog("IMConnection", result);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void reConnect() {
        CLLog.d(tag, "reconnect");
        if (null != handler) {
            if (handler.hasMessages(0)) {
                handler.removeMessages(0);
            }
            handler.sendEmptyMessageDelayed(0, 10000);
        }
    }

    @Override
    public void disconnect() {
        CLLog.d(tag, "disconnect start");
        if (imClient != null) {
            synchronized (imClient) {
                if (imClient != null) {
                    imClient.SetOnReceiveMessage(null);
                    imClient.SetOnUpdateDeviceRelatedIMAddress(null);
                    imClient.SetOnUpdateEdgeRelatedIMAddress(null);
                    imClient.SetOnSendResult(null);
                    imClient.DisConnect();
                }
            }
        }
        // Clearing the token means a rebuild still queued on the handler connects with "", which
        // falls back to the stored user token.
        lastToken = "";
        connected = false;
        CLLog.d(tag, "disconnect end");
    }

    @Override
    public void release() {
        CLLog.d(tag, "release start");
        disconnect();
        if (imClient != null) {
            synchronized (imClient) {
                if (imClient != null) {
                    imClient.Destroy();
                    imClient = null;
                    CLLog.i(tag, "IM_release");
                }
            }
        }

        if (handler != null) {
            // Drops any queued rebuild so nothing runs on the thread after it quits.
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }

        if (null != handlerThread) {
            handlerThread.quit();
            handlerThread = null;
        }
        if (null != connectionListeners) {
            connectionListeners.clear();
            connectionListeners = null;
        }
    }

    @Override
    public void sendMessage(int msgType, int msgCode, long msgSeq, String dstUserId, byte[] data, int timeoutMs) {
        IMClient client = imClient;
        if (client != null && data != null) {
            synchronized (client) {
                if (imClient == client) {
                    CLLog.i(tag, String.format("imclient sendmessage info ,isValid = %s, routeId = %s,cmdId = %s, sendSeq = %s, dstUserId = %s, data = %s, timeoutMs = %s", isValid(), msgType, msgCode, SdkCompat.toUnsignedString(msgSeq), dstUserId, data, timeoutMs));
                    client.SendMessage(msgType, msgCode, msgSeq, dstUserId, data, timeoutMs);
                }
            }
        }
    }

    @Override
    public void addConnectionMessageListener(ConnectionMessageListener l) {
        synchronized (this) {
            if (connectionListeners != null) {
                connectionListeners.add(l);
            }
        }
    }

    @Override
    public void removeConnectionMessageListener(ConnectionMessageListener l) {
        synchronized (this) {
            if (connectionListeners != null) {
                connectionListeners.remove(l);
            }
        }
    }

    @Override
    public void reset() {
        if (imClient != null) {
            imClient.Reset();
            CLLog.d(tag, "IM_RESET");
        }
    }

    @Override
    public long getCidByRegionId(String regionId) {
        IMClient client = imClient;
        if (client != null) {
            return client.GetCidByRegionId(regionId);
        }
        return super.getCidByRegionId(regionId);
    }

    @Override
    public IMCore.EventTracking uploadTrack(String content) {
        long sendSeq = getNextSendSeq();
        IMCommon.HeadReq head = IMCommon.HeadReq.newBuilder()
                .setTimestamp(System.currentTimeMillis())
                .setSeq(sendSeq)
                .setTrace(newTraceReq())
                .build();

        IMCore.EventTracking req = IMCore.EventTracking.newBuilder()
                .setHead(head)
                .setExtendInfo("")
                .setContent(content)
                .build();

        // The JSON text is both logged here and handed to sendMessage, where it goes to the trace
        // log before sending.
        String strLog = JsonFormat.printToString(req);
        CLLog.d(tag, String.format("uploadTrack, data : [%s]", strLog));

        IMResponse imResponse = sendMessage(1, 3025,
                sendSeq, req.getHead().getTrace().getT(), "", req.toByteArray(), strLog, 20000);

        // The cast relies on sendMessage handing back a ResponseHolder, as every caller here
        // assumes.
        return ((ResponseHolder) imResponse).getEventTracking();
    }

    @Override
    public ServerCommon.DeviceNotifyRsp uploadFile(int type, String fileInfo, String extendInfo) {
        long sendSeq = getNextSendSeq();
        IMCommon.HeadReq head = IMCommon.HeadReq.newBuilder()
                .setTimestamp(System.currentTimeMillis())
                .setSeq(sendSeq)
                .setTrace(newTraceReq())
                .build();

        IMCore.FileUpload req = IMCore.FileUpload.newBuilder()
                .setHead(head)
                .setFileInfo(fileInfo)
                .setType(type)
                .setExtendInfo(extendInfo)
                .build();

        String strLog = JsonFormat.printToString(req);
        CLLog.d(tag, String.format("uploadFile, data : [%s]", strLog));

        IMResponse imResponse = sendMessage(1, 3026,
                sendSeq, req.getHead().getTrace().getT(), "", req.toByteArray(), strLog, 20000);

        return ((ResponseHolder) imResponse).getDeviceNotifyRsp();
    }

    @Override
    public IMResponse sendMessage(int nheCmd, int imClientCmd, long seq, String traceId, String dstUserId, byte[] data, String logData, int timeout) {
        SendMessageTask task = new SendMessageTask(tag, timeout, seq, new SendMessageTask.SendCallback2() {
            @Override
            public void beforeSend() {
                VIoTGPManager.getInstance().onTraceLogLimitContentSize(VIoTGPManager.ACTIONTYPE.APP_IM, traceId, logData);
            }

            @Override
            public int sendMsg() {
                IMClient client = imClient;
                if (client != null && data != null) {
                    synchronized (client) {
                        if (imClient == client) {
                            CLLog.i(tag, String.format("imclient sendmessage info ,isValid = %s, routeId = %s,cmdId = %s, sendSeq = %s, dstUserId = %s, data = %s, timeoutMs = %s", isValid(), nheCmd, imClientCmd, SdkCompat.toUnsignedString(seq), dstUserId, data, timeout));
                            client.SendMessage(nheCmd, imClientCmd, seq, dstUserId, data, timeout);
                        }
                    }
                } else {
                    return -1;
                }
                return 0;
            }

            @Override
            public void afterSend(String traceId, String data) {
                VIoTGPManager.getInstance().onTraceLogLimitContentSize(VIoTGPManager.ACTIONTYPE.APP_IM, traceId, data);
            }
        });
        return task.start();
    }

    @Override
    public ResponseHolder sendMessageAck(int code, long seq, String ackTraceId, boolean ignore, String data) {
        if (seq == 0) {
            seq = getNextSendSeq();
        }

        String traceId = ackTraceId;

        // An empty ack trace id falls back to the current trace id from Oper's proxy.
        if (TextUtils.isEmpty(traceId)) {
            traceId = Oper.getInstance().getTraceInfoProxy().getTraceId();
        }

        IMCommon.TraceRsp traceRsp = IMCommon.TraceRsp.newBuilder()
                .setT(traceId)
                .setI(ignore)
                .setS("")
                .build();

        IMCommon.HeadRsp headRsp = IMCommon.HeadRsp.newBuilder()
                .setTimestamp(System.currentTimeMillis())
                .setTrace(traceRsp)
                .setRsp(seq)
                .build();

        IMCore.IMServerAck respond = IMCore.IMServerAck.newBuilder()
                .setHead(headRsp)
                .setCode(code)
                .setData(ByteString.copyFromUtf8(data))
                .build();

        String strLog = JsonFormat.printToString(respond);
        CLLog.d(tag, String.format("sendMessageAck, data : [%s]", strLog));

        // Acks go out under command 3001, the same cmdId the receive callback parses, with a
        // timeout of 0.
        return (ResponseHolder) sendMessage(1, 3001,
                seq, respond.getHead().getTrace().getT(), "", respond.toByteArray(), strLog, 0);
    }

    @Override
    public long getNextSendSeq() {
        return RequestUtils.getUniqueSeq();
    }

    @Override
    public IMCore.FileDownloadInfo getThumbnail(int channel, String shareId) {
        long sendSeq = getNextSendSeq();

        JSONObject payload = generateCommonParam(channel, shareId);
        try {
            // A UUID string is 36 characters; removing its four hyphens leaves a 32-character hex
            // id.
            payload.put("subscribeId", UUID.randomUUID().toString().replaceAll("-", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ServerCommon.DeviceNotifyReq req = newDeviceNotifyBuilder(sendSeq)
                .setType(2008)
                .setData(payload.toString())
                .build();
        String strLog = JsonFormat.printToString(req);
        CLLog.d(tag, String.format("getThumbnail, data : [%s]", strLog));

        // The destination is "1:" followed by the channel in lowercase hex without padding, e.g.
        // channel 10 gives "1:a" and channel 255 gives "1:ff".
        IMResponse imResponse = sendMessage(1, 1005,
                sendSeq, req.getHead().getTrace().getT(), String.format("1:%s", Integer.toHexString(channel)), req.toByteArray(), strLog, 20000);

        return ((ResponseHolder) imResponse).getFileDownloadInfo();
    }

    @Override
    public IMCore.MultiFileDownloadInfo getMultiFileDownloadInfo(int channel, Map<Integer, String> mFileStorageInfo) {
        long sendSeq = getNextSendSeq();

        JSONObject payload = new JSONObject();
        try {
            JSONArray jarr = new JSONArray();
            for (Map.Entry<Integer, String> entry : mFileStorageInfo.entrySet()) {
                int extendInfo = entry.getKey();
                String storageInfo = entry.getValue();
                JSONObject info = new JSONObject().put("storageInfo", storageInfo).put("extendInfo", String.valueOf(extendInfo));
                jarr.put(info);
            }
            payload.put("storageInfos", jarr);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ServerCommon.DeviceNotifyReq req = newDeviceNotifyBuilder(sendSeq)
                .setType(2020)
                .setData(payload.toString())
                .build();
        String strLog = JsonFormat.printToString(req);
        CLLog.d(tag, String.format("getMultiFileDownloadInfo, data : [%s]", strLog));

        IMResponse imResponse = sendMessage(1, 1005,
                sendSeq, req.getHead().getTrace().getT(), String.format("1:%s", Integer.toHexString(channel)), req.toByteArray(), strLog, 20000);

        return ((ResponseHolder) imResponse).getMultiFileDownloadInfo();
    }

    @Override
    public IMCore.StreamAccessHost startLive(int channel, String shareId) {
        long sendSeq = getNextSendSeq();

        JSONObject payload = generateCommonParam(channel, shareId);
        try {
            payload.put("subscribeId", UUID.randomUUID().toString().replaceAll("-", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ServerCommon.DeviceNotifyReq req = newDeviceNotifyBuilder(sendSeq)
                .setType(2001)
                .setData(payload.toString())
                .build();
        String strLog = JsonFormat.printToString(req);
        CLLog.d(tag, String.format("startLive, data : [%s]", strLog));

        IMResponse imResponse = sendMessage(1, 1005,
                sendSeq, req.getHead().getTrace().getT(), String.format("1:%s", Integer.toHexString(channel)), req.toByteArray(), strLog, 20000);

        return ((ResponseHolder) imResponse).getEdgeAccessHost();
    }

    @Override
    public ServerCommon.DeviceNotifyRsp stopLive(int channel, String shareId, String subscribeId) {
        long sendSeq = getNextSendSeq();

        JSONObject payload = generateCommonParam(channel, shareId);
        try {
            payload.put("subscribeId", subscribeId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ServerCommon.DeviceNotifyReq req = newDeviceNotifyBuilder(sendSeq)
                .setType(2002)
                .setData(payload.toString())
                .build();
        String strLog = JsonFormat.printToString(req);
        CLLog.d(tag, String.format("stopLive, data : [%s]", strLog));

        IMResponse imResponse = sendMessage(1, 1005,
                sendSeq, req.getHead().getTrace().getT(), String.format("1:%s", Integer.toHexString(channel)), req.toByteArray(), strLog, 20000);

        return ((ResponseHolder) imResponse).getDeviceNotifyRsp();
    }

    @Override
    public IMCore.StreamAccessHost startCloudPlayback(int channel, String shareId, int space) {
        long sendSeq = getNextSendSeq();

        JSONObject payload = generateCommonParam(channel, shareId);
        try {
            String subscribeId = UUID.randomUUID().toString().replaceAll("-", "");

            payload.put("edgeMark", space);
            payload.put("subscribeId", subscribeId);
            payload.put("productkey", VIoTConfigCenter.getInstance().getProductKey());
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ServerCommon.DeviceNotifyReq req = newDeviceNotifyBuilder(sendSeq)
                .setType(2005)
                .setData(payload.toString())
                .build();
        String strLog = JsonFormat.printToString(req);
        CLLog.d(tag, String.format("startCloudPlayback, data : [%s]", strLog));

        IMResponse imResponse = sendMessage(1, 1005,
                sendSeq, req.getHead().getTrace().getT(), String.format("1:%s", Integer.toHexString(channel)), req.toByteArray(), strLog, 20000);

        return ((ResponseHolder) imResponse).getEdgeAccessHost();
    }

    @Override
    public ServerCommon.DeviceNotifyRsp stopSDPlayback(int channel, String shareId, String subscribeId) {
        long sendSeq = getNextSendSeq();

        JSONObject payload = generateCommonParam(channel, shareId);
        try {
            payload.put("subscribeId", subscribeId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ServerCommon.DeviceNotifyReq req = newDeviceNotifyBuilder(sendSeq)
                .setType(2004)
                .setData(payload.toString())
                .build();
        String strLog = JsonFormat.printToString(req);
        CLLog.d(tag, String.format("stopSDPlayback, data : [%s]", strLog));

        IMResponse imResponse = sendMessage(1, 1005,
                sendSeq, req.getHead().getTrace().getT(), String.format("1:%s", Integer.toHexString(channel)), req.toByteArray(), strLog, 20000);

        return ((ResponseHolder) imResponse).getDeviceNotifyRsp();
    }

    @Override
    public IMCore.StreamAccessHost startSDPlayback(int channel, String shareId) {
        long sendSeq = getNextSendSeq();

        JSONObject payload = generateCommonParam(channel, shareId);
        try {
            // 前端随机生成UUID
            payload.put("subscribeId", UUID.randomUUID().toString().replaceAll("-", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ServerCommon.DeviceNotifyReq req = newDeviceNotifyBuilder(sendSeq)
                .setType(2003)
                .setData(payload.toString())
                .build();
        String strLog = JsonFormat.printToString(req);
        CLLog.d(tag, String.format("startSDPlayback, data : [%s]", strLog));

        IMResponse imResponse = sendMessage(1, 1005,
                sendSeq, req.getHead().getTrace().getT(), String.format("1:%s", Integer.toHexString(channel)), req.toByteArray(), strLog, 20000);

        return ((ResponseHolder) imResponse).getEdgeAccessHost();
    }

    @Override
    public IMCore.CanaryConfig getCanaryConfig(int channel, String deviceId, String shareId, List<Integer> attributeIds) {
        long sendSeq = getNextSendSeq();

        JSONObject payload = generateCommonParam(channel, shareId);
        try {
            payload.put("attributeIds", new JSONArray(attributeIds));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ServerCommon.DeviceNotifyReq req = newDeviceNotifyBuilder(sendSeq)
                .setType(2009)
                .setData(payload.toString())
                .build();
        String strLog = JsonFormat.printToString(req);
        CLLog.d(tag, String.format("getCanaryConfig, data : [%s]", strLog));

        IMResponse imResponse = sendMessage(1, 1005,
                sendSeq, req.getHead().getTrace().getT(), String.format("2:%s", Integer.toHexString(channel)), req.toByteArray(), strLog, 20000);

        return ((ResponseHolder) imResponse).getCanaryConfig();
    }

    @Override
    public ServerCommon.DeviceNotifyRsp updateCanaryConfig(int channel, String deviceId, String shareId, Map<Integer, String> attributes) {
        long sendSeq = getNextSendSeq();

        JSONObject payload = generateCommonParam(channel, shareId);
        try {
            JSONArray experienceCache = new JSONArray();
            if (attributes != null) {
                for (Map.Entry<Integer, String> entry : attributes.entrySet()) {
                    JSONObject attributeInfo = new JSONObject();
                    attributeInfo.put("id", entry.getKey());
                    attributeInfo.put("value", entry.getValue());
                    experienceCache.put(attributeInfo);
                }
            }
            payload.put("attributes", experienceCache);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ServerCommon.DeviceNotifyReq req = newDeviceNotifyBuilder(sendSeq)
                .setType(2010)
                .setData(payload.toString())
                .build();
        String strLog = JsonFormat.printToString(req);
        CLLog.d(tag, String.format("updateCanaryConfig, data : [%s]", strLog));

        IMResponse imResponse = sendMessage(1, 1005,
                sendSeq, req.getHead().getTrace().getT(), String.format("2:%s", Integer.toHexString(channel)), req.toByteArray(), strLog, 20000);

        return ((ResponseHolder) imResponse).getDeviceNotifyRsp();
    }

    @Override
    public IMCore.StreamAccessHost startAudioTalk(int channel, String shareId) {
        long sendSeq = getNextSendSeq();

        JSONObject payload = generateCommonParam(channel, shareId);
        try {
            // 前端随机生成UUID
            payload.put("subscribeId", UUID.randomUUID().toString().replaceAll("-", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ServerCommon.DeviceNotifyReq req = newDeviceNotifyBuilder(sendSeq)
                .setType(2015)
                .setData(payload.toString())
                .build();
        String strLog = JsonFormat.printToString(req);
        CLLog.d(tag, String.format("startAudioTalk, data : [%s]", strLog));

        IMResponse imResponse = sendMessage(1, 1005,
                sendSeq, req.getHead().getTrace().getT(), String.format("1:%s", Integer.toHexString(channel)), req.toByteArray(), strLog, 20000);

        return ((ResponseHolder) imResponse).getEdgeAccessHost();
    }

    @Override
    public ServerCommon.DeviceNotifyRsp stopAudioTalk(int channel, String shareId, String subscribeId) {
        long sendSeq = getNextSendSeq();

        JSONObject payload = generateCommonParam(channel, shareId);
        try {
            payload.put("subscribeId", subscribeId);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ServerCommon.DeviceNotifyReq req = newDeviceNotifyBuilder(sendSeq)
                .setType(2016)
                .setData(payload.toString())
                .build();
        String strLog = JsonFormat.printToString(req);
        CLLog.d(tag, String.format("stopAudioTalk, data : [%s]", strLog));

        IMResponse imResponse = sendMessage(1, 1005,
                sendSeq, req.getHead().getTrace().getT(), String.format("1:%s", Integer.toHexString(channel)), req.toByteArray(), strLog, 20000);

        return ((ResponseHolder) imResponse).getDeviceNotifyRsp();
    }

    @Override
    public IMCore.DeviceEdgeList deviceEdgeList(int channel, String shareId, long startTime, long endTime) {
        long sendSeq = getNextSendSeq();

        JSONObject payload = generateCommonParam(channel, shareId);
        try {
            payload.put("startTime", startTime);
            payload.put("endTime", endTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ServerCommon.DeviceNotifyReq req = newDeviceNotifyBuilder(sendSeq)
                .setType(2014)
                .setData(payload.toString())
                .build();
        String strLog = JsonFormat.printToString(req);
        CLLog.d(tag, String.format("deviceEdgeList, data : [%s]", strLog));

        IMResponse imResponse = sendMessage(1, 1005,
                sendSeq, req.getHead().getTrace().getT(), String.format("1:%s", Integer.toHexString(channel)), req.toByteArray(), strLog, 20000);

        return ((ResponseHolder) imResponse).getDeviceEdgeList();
    }

    /**
     * 获取GOP信息
     */
    @Override
    public IMCore.GopMetaList getGopMeta(int channel, String shareId, int type, long startTime, long endTime) {
        // Type 2013 with type and the time range; getSectionList below sends the same fields under
        // type 2007.
        long sendSeq = getNextSendSeq();

        JSONObject payload = generateCommonParam(channel, shareId);
        try {
            payload.put("type", type);
            payload.put("startTime", startTime);
            payload.put("endTime", endTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ServerCommon.DeviceNotifyReq req = newDeviceNotifyBuilder(sendSeq)
                .setType(2013)
                .setData(payload.toString())
                .build();
        String strLog = JsonFormat.printToString(req);
        CLLog.d(tag, String.format("getGopMeta, data : [%s]", strLog));

        IMResponse imResponse = sendMessage(1, 1005,
                sendSeq, req.getHead().getTrace().getT(), String.format("1:%s", Integer.toHexString(channel)), req.toByteArray(), strLog, 20000);

        return ((ResponseHolder) imResponse).getGopMetaList();
    }

    @Override
    public IMCore.SectionList getSectionList(int channel, String shareId, int type, long startTime, long endTime) {
        long sendSeq = getNextSendSeq();

        JSONObject payload = generateCommonParam(channel, shareId);
        try {
            payload.put("type", type);
            payload.put("startTime", startTime);
            payload.put("endTime", endTime);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ServerCommon.DeviceNotifyReq req = newDeviceNotifyBuilder(sendSeq)
                .setType(2007)
                .setData(payload.toString())
                .build();
        String strLog = JsonFormat.printToString(req);
        CLLog.d(tag, String.format("getSectionList, data : [%s]", strLog));

        IMResponse imResponse = sendMessage(1, 1005,
                sendSeq, req.getHead().getTrace().getT(), String.format("1:%s", Integer.toHexString(channel)), req.toByteArray(), strLog, 20000);

        return ((ResponseHolder) imResponse).getSectionList();
    }

    @Override
    public IMCore.FileUploadInfo getUploadUrl(int type, int format) {
        long sendSeq = getNextSendSeq();

        JSONObject payload = new JSONObject();
        try {
            payload.put("type", type);
            payload.put("format", format);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        ServerCommon.DeviceNotifyReq req = newDeviceNotifyBuilder(sendSeq)
                .setType(2019)
                .setData(payload.toString())
                .build();
        String strLog = JsonFormat.printToString(req);
        CLLog.d(tag, String.format("getUploadUrl, data : [%s]", strLog));

        IMResponse imResponse = sendMessage(1, 1005,
                sendSeq, req.getHead().getTrace().getT(), "", req.toByteArray(), strLog, 20000);

        return ((ResponseHolder) imResponse).getFileUploadInfo();
    }

    @Override
    public IMCore.DeviceTransRsp zoomOnce(int channel, String shareId, int action, int value) {
        long sendSeq = getNextSendSeq();

        JSONObject payload = new JSONObject();
        try {
            payload.put("action", action);
            payload.put("value", value);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        IMCore.DeviceTransReq.Builder builder = newDeviceTransBuilder(sendSeq, shareId)
                .setType(1017)
                .setData(payload.toString());

        IMCore.DeviceTransReq req = DeviceTransRequests.buildRequest("1:%s", new Object[]{Integer.toHexString(channel)}, builder);
        String strLog = JsonFormat.printToString(req);

        // RequestTraceLogger.logAndGetTraceId logs the request and yields its trace id
        IMResponse imResponse = sendMessage(1, 3003,
                sendSeq, RequestTraceLogger.logAndGetTraceId("zoomOnce, data : [%s]", new Object[]{strLog}, tag, req),
                String.format("1:%s", Integer.toHexString(channel)), req.toByteArray(), strLog, 20000);

        return ((ResponseHolder) imResponse).getDeviceTransRsp();
    }

    @Override
    public IMCore.DeviceTransRsp zoomContinuous(int channel, String shareId, int value) {
        long sendSeq = getNextSendSeq();

        JSONObject payload = new JSONObject();
        try {
            payload.put("action", value);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        IMCore.DeviceTransReq.Builder builder = newDeviceTransBuilder(sendSeq, shareId)
                .setType(1018)
                .setData(payload.toString());

        IMCore.DeviceTransReq req = DeviceTransRequests.buildRequest("1:%s", new Object[]{Integer.toHexString(channel)}, builder);
        String strLog = JsonFormat.printToString(req);
        IMResponse imResponse = sendMessage(1, 3003,
                sendSeq, RequestTraceLogger.logAndGetTraceId("zoomContinuous, data : [%s]", new Object[]{strLog}, tag, req),
                String.format("1:%s", Integer.toHexString(channel)), req.toByteArray(), strLog, 20000);

        return ((ResponseHolder) imResponse).getDeviceTransRsp();
    }

    @Override
    public IMCore.DeviceTransRsp focusOnce(int channel, String shareId, int action, int value) {
        long sendSeq = getNextSendSeq();

        JSONObject payload = new JSONObject();
        try {
            payload.put("action", action);
            payload.put("value", value);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        IMCore.DeviceTransReq.Builder builder = newDeviceTransBuilder(sendSeq, shareId)
                .setType(1015)
                .setData(payload.toString());

        IMCore.DeviceTransReq req = DeviceTransRequests.buildRequest("1:%s", new Object[]{Integer.toHexString(channel)}, builder);
        String strLog = JsonFormat.printToString(req);

        IMResponse imResponse = sendMessage(1, 3003,
                sendSeq, RequestTraceLogger.logAndGetTraceId("focusOnce, data : [%s]", new Object[]{strLog}, tag, req),
                String.format("1:%s", Integer.toHexString(channel)), req.toByteArray(), strLog, 20000);

        return ((ResponseHolder) imResponse).getDeviceTransRsp();
    }

    @Override
    public IMCore.DeviceTransRsp focusContinuous(int channel, String shareId, int action) {
        long sendSeq = getNextSendSeq();

        JSONObject payload = new JSONObject();
        try {
            payload.put("action", action);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        IMCore.DeviceTransReq.Builder builder = newDeviceTransBuilder(sendSeq, shareId)
                .setType(1016)
                .setData(payload.toString());

        IMCore.DeviceTransReq req = DeviceTransRequests.buildRequest("1:%s", new Object[]{Integer.toHexString(channel)}, builder);
        String strLog = JsonFormat.printToString(req);

        IMResponse imResponse = sendMessage(1, 3003,
                sendSeq, RequestTraceLogger.logAndGetTraceId("focusContinuous, data : [%s]", new Object[]{strLog}, tag, req),
                String.format("1:%s", Integer.toHexString(channel)), req.toByteArray(), strLog, 20000);

        return ((ResponseHolder) imResponse).getDeviceTransRsp();
    }

    @Override
    public IMCore.DeviceTransRsp resetCameraZF(int channel, String shareId) {
        long sendSeq = getNextSendSeq();

        IMCore.DeviceTransReq.Builder builder = newDeviceTransBuilder(sendSeq, shareId)
                .setType(1014);
        IMCore.DeviceTransReq req = DeviceTransRequests.buildRequest("1:%s", new Object[]{Integer.toHexString(channel)}, builder);
        String strLog = JsonFormat.printToString(req);

        IMResponse imResponse = sendMessage(1, 3003,
                sendSeq, RequestTraceLogger.logAndGetTraceId("resetCameraZF, data : [%s]", new Object[]{strLog}, tag, req),
                String.format("1:%s", Integer.toHexString(channel)), req.toByteArray(), strLog, 20000);

        return ((ResponseHolder) imResponse).getDeviceTransRsp();
    }

    @Override
    public IMCore.DeviceTransRsp setDevicePTZAutoCruisePos(int channel, String shareId, List<PtzPositionInfo> poss) {
        long sendSeq = getNextSendSeq();

        JSONObject payload = new JSONObject();
        try {
            JSONArray jarr = new JSONArray();
            for (int i = 0; i < poss.size(); i++) {
                PtzPositionInfo info = poss.get(i);
                JSONObject item = new JSONObject();
                item.put("id", info.getId());
                item.put("tilt", info.getTilt());
                item.put("pan", info.getPan());
                jarr.put(item);
            }
            payload.put("pos", jarr);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        IMCore.DeviceTransReq.Builder builder = newDeviceTransBuilder(sendSeq, shareId)
                .setType(1027)
                .setData(payload.toString());

        IMCore.DeviceTransReq req = DeviceTransRequests.buildRequest("1:%s", new Object[]{Integer.toHexString(channel)}, builder);
        String strLog = JsonFormat.printToString(req);

        IMResponse imResponse = sendMessage(1, 3003,
                sendSeq, RequestTraceLogger.logAndGetTraceId("setDevicePTZAutoCruisePos, data : [%s]", new Object[]{strLog}, tag, req),
                String.format("1:%s", Integer.toHexString(channel)), req.toByteArray(), strLog, 20000);

        return ((ResponseHolder) imResponse).getDeviceTransRsp();
    }

    @Override
    public ResponseHolder panorama(int channel, int rotate, int angle, int speed, String shareId, String ptzId) {
        long sendSeq = getNextSendSeq();

        JSONObject payload = new JSONObject();
        try {
            payload.put("value", rotate);
            payload.put("angle", angle);
            payload.put("stand", speed);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        IMCore.DeviceTransReq.Builder builder = newDeviceTransBuilder(sendSeq, ptzId)
                .setAuthzType(0)
                .setType(1026).setData(payload.toString());
        IMCore.DeviceTransReq req = DeviceTransRequests.buildRequest("1:%s", new Object[]{Integer.toHexString(channel)}, builder);
        String strLog = JsonFormat.printToString(req);

        return (ResponseHolder) sendMessage(1, 3003,
                sendSeq, RequestTraceLogger.logAndGetTraceId("panorama, data : [%s]", new Object[]{strLog}, tag, req),
                String.format("1:%s", Integer.toHexString(channel)), req.toByteArray(), strLog, 20000);
    }

    @Override
    public IMCore.DeviceTransRsp resetApDevice(int channel, String shareId) {
        long sendSeq = getNextSendSeq();

        JSONObject payload = generateCommonParam(channel, "");

        IMCore.DeviceTransReq.Builder builder = newDeviceTransBuilder(sendSeq, "")
                .setType(1035)
                .setData(payload.toString());

        IMCore.DeviceTransReq req = DeviceTransRequests.buildRequest("1:%s", new Object[]{Integer.toHexString(channel)}, builder);
        String strLog = JsonFormat.printToString(req);

        IMResponse imResponse = sendMessage(1, 3003,
                sendSeq, RequestTraceLogger.logAndGetTraceId("resetApDevice, data : [%s]", new Object[]{strLog}, tag, req),
                String.format("1:%s", Integer.toHexString(channel)), req.toByteArray(), strLog, 20000);

        return ((ResponseHolder) imResponse).getDeviceTransRsp();
    }

    @Override
    public ResponseHolder sdCardFormat(int channel, String sharedId, String shareId) {
        long sendSeq = getNextSendSeq();

        IMCore.DeviceTransReq.Builder builder = newDeviceTransBuilder(sendSeq, shareId)
                .setType(1013);

        IMCore.DeviceTransReq req = DeviceTransRequests.buildRequest("1:%s", new Object[]{Integer.toHexString(channel)}, builder);
        String strLog = JsonFormat.printToString(req);

        return (ResponseHolder) sendMessage(1, 3003,
                sendSeq, RequestTraceLogger.logAndGetTraceId("sdCardFormat, data : [%s]", new Object[]{strLog}, tag, req),
                String.format("1:%s", Integer.toHexString(channel)), req.toByteArray(), strLog, 120000);
    }

    @Override
    public IMCore.DeviceTransRsp p2pHole(int channel, String shareId, int holeType, String msg) {
        long sendSeq = getNextSendSeq();

        JSONObject payload = new JSONObject();
        try {
            payload.put("type", holeType);
            payload.put("msg", msg);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        IMCore.DeviceTransReq.Builder builder = newDeviceTransBuilder(sendSeq, shareId)
                .setType(1001).setData(payload.toString());
        IMCore.DeviceTransReq req = DeviceTransRequests.buildRequest("1:%s", new Object[]{Integer.toHexString(channel)}, builder);
        String strLog = JsonFormat.printToString(req);

        IMResponse imResponse = sendMessage(1, 3003,
                sendSeq, RequestTraceLogger.logAndGetTraceId("p2pHole, data : [%s]", new Object[]{strLog}, tag, req),
                String.format("1:%s", Integer.toHexString(channel)), req.toByteArray(), strLog, 20000);

        return ((ResponseHolder) imResponse).getDeviceTransRsp();
    }

    @Override
    public IMCore.DeviceTransRsp syncApSystemTime(int channel, String shareId, long utc, long offset) {
        long sendSeq = getNextSendSeq();

        JSONObject payload = generateCommonParam(channel, "");
        try {
            payload.put("utc", utc);
            payload.put("offset", offset);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        IMCore.DeviceTransReq.Builder builder = newDeviceTransBuilder(sendSeq, "")
                .setType(1034)
                .setData(payload.toString());
        IMCore.DeviceTransReq req = DeviceTransRequests.buildRequest("1:%s", new Object[]{Integer.toHexString(channel)}, builder);
        String strLog = JsonFormat.printToString(req);

        IMResponse imResponse = sendMessage(1, 3003,
                sendSeq, RequestTraceLogger.logAndGetTraceId("syncApSystemTime, data : [%s]", new Object[]{strLog}, tag, req),
                String.format("1:%s", Integer.toHexString(channel)), req.toByteArray(), strLog, 20000);

        return ((ResponseHolder) imResponse).getDeviceTransRsp();
    }

    @Override
    public IMCore.DeviceTransRsp changeApWifiPassword(int channel, String shareId, String oldPasswd, String newPasswd) {
        long sendSeq = getNextSendSeq();

        JSONObject payload = generateCommonParam(channel, "");
        try {
            payload.put("old", oldPasswd);
            payload.put("new", newPasswd);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        IMCore.DeviceTransReq.Builder builder = newDeviceTransBuilder(sendSeq, "")
                .setType(1033)
                .setData(payload.toString());
        IMCore.DeviceTransReq req = DeviceTransRequests.buildRequest("1:%s", new Object[]{Integer.toHexString(channel)}, builder);
        // the logged copy leaves out the payload, which carries the passwords
        String strLog = JsonFormat.printToString(req.toBuilder().setData("").build());

        // Because strLog has no data, the trace log filled from it before the send has no
        // passwords either.
        IMResponse imResponse = sendMessage(1, 3003,
                sendSeq, RequestTraceLogger.logAndGetTraceId("changeApWifiPassword, data : [%s]", new Object[]{strLog}, tag, req),
                String.format("1:%s", Integer.toHexString(channel)), req.toByteArray(), strLog, 20000);

        return ((ResponseHolder) imResponse).getDeviceTransRsp();
    }

    @Override
    public IMCore.DeviceTransRsp changeApDevicePassword(int channel, String shareId, String oldPasswd, String newPasswd) {
        long sendSeq = getNextSendSeq();

        JSONObject payload = generateCommonParam(channel, "");
        try {
            payload.put("old", oldPasswd);
            payload.put("new", newPasswd);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        IMCore.DeviceTransReq.Builder builder = newDeviceTransBuilder(sendSeq, "")
                .setType(1036)
                .setData(payload.toString());
        IMCore.DeviceTransReq req = DeviceTransRequests.buildRequest("1:%s", new Object[]{Integer.toHexString(channel)}, builder);
        // the logged copy leaves out the payload, which carries the passwords
        String strLog = JsonFormat.printToString(req.toBuilder().setData("").build());

        IMResponse imResponse = sendMessage(1, 3003,
                sendSeq, RequestTraceLogger.logAndGetTraceId("changeApDevicePassword, data : [%s]", new Object[]{strLog}, tag, req),
                String.format("1:%s", Integer.toHexString(channel)), req.toByteArray(), strLog, 20000);

        return ((ResponseHolder) imResponse).getDeviceTransRsp();
    }

    @Override
    public String setDeviceAcoustoOptic(int channel, String shareId, String nidOrSharedId, int value) {
        long sendSeq = getNextSendSeq();

        JSONObject payload = generateCommonParam(channel, nidOrSharedId);
        try {
            payload.put("value", value);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        IMCore.DeviceTransReq.Builder builder = newDeviceTransBuilder(sendSeq, nidOrSharedId)
                .setType(1037)
                .setData(payload.toString());
        IMCore.DeviceTransReq req = DeviceTransRequests.buildRequest("1:%s", new Object[]{Integer.toHexString(channel)}, builder);
        String strLog = JsonFormat.printToString(req);

        IMResponse imResponse = sendMessage(1, 3003,
                sendSeq, RequestTraceLogger.logAndGetTraceId("setDeviceAcoustoOptic, data : [%s]", new Object[]{strLog}, tag, req),
                String.format("1:%s", Integer.toHexString(channel)), req.toByteArray(), strLog, 20000);

        return ((ResponseHolder) imResponse).getImServerCMD();
    }

    @Override
    public ResponseHolder deviceUpgrade(int channel, String shareId, String nidOrSharedId, int serviceType, String newVersion, String url, String md5Code) {
        long sendSeq = getNextSendSeq();

        JSONObject payload = new JSONObject();
        try {
            payload.put("serviceType", serviceType);
            payload.put("newServiceVersion", newVersion);
            payload.put("url", url);
            payload.put("checkSum", md5Code);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        IMCore.DeviceTransReq.Builder builder = newDeviceTransBuilder(sendSeq, nidOrSharedId)
                .setType(1002)
                .setData(payload.toString());
        IMCore.DeviceTransReq req = DeviceTransRequests.buildRequest("1:%s", new Object[]{Integer.toHexString(channel)}, builder);
        String strLog = JsonFormat.printToString(req);

        return (ResponseHolder) sendMessage(1, 3003,
                sendSeq, RequestTraceLogger.logAndGetTraceId("deviceUpgrade, data : [%s]", new Object[]{strLog}, tag, req),
                String.format("1:%s", Integer.toHexString(channel)), req.toByteArray(), strLog, 20000);
    }

    @Override
    public ResponseHolder getPtzPosition(int channel, String deviceId, String sharedId) {
        long sendSeq = getNextSendSeq();

        IMCore.DeviceTransReq.Builder builder = newDeviceTransBuilder(sendSeq, sharedId)
                .setType(1007);
        IMCore.DeviceTransReq req = DeviceTransRequests.buildRequest("1:%s", new Object[]{Integer.toHexString(channel)}, builder);
        String strLog = JsonFormat.printToString(req);

        return (ResponseHolder) sendMessage(1, 3003,
                sendSeq, RequestTraceLogger.logAndGetTraceId("getPtzPosition, data : [%s]", new Object[]{strLog}, tag, req),
                String.format("1:%s", Integer.toHexString(channel)), req.toByteArray(), strLog, 20000);
    }

    @Override
    public IMResponse ptzContinuous(int channel, String deviceId, String sharedId, int value) {
        long sendSeq = getNextSendSeq();

        JSONObject payload = new JSONObject();
        try {
            payload.put("value", value);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        IMCore.DeviceTransReq.Builder builder = newDeviceTransBuilder(sendSeq, sharedId)
                .setType(1006)
                .setData(payload.toString());
        IMCore.DeviceTransReq req = DeviceTransRequests.buildRequest("1:%s", new Object[]{Integer.toHexString(channel)}, builder);
        String strLog = JsonFormat.printToString(req);

        return sendMessage(1, 3003,
                sendSeq, RequestTraceLogger.logAndGetTraceId("ptzContinuous, data : [%s]", new Object[]{strLog}, tag, req),
                String.format("1:%s", Integer.toHexString(channel)), req.toByteArray(), strLog, 20000);
    }

    @Override
    public IMResponse ptzOnce(int channel, String deviceId, String sharedId, int value) {
        long sendSeq = getNextSendSeq();

        JSONObject payload = new JSONObject();
        try {
            payload.put("value", value);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        IMCore.DeviceTransReq.Builder builder = newDeviceTransBuilder(sendSeq, sharedId)
                .setType(1008)
                .setData(payload.toString());
        IMCore.DeviceTransReq req = DeviceTransRequests.buildRequest("1:%s", new Object[]{Integer.toHexString(channel)}, builder);
        String strLog = JsonFormat.printToString(req);

        return sendMessage(1, 3003,
                sendSeq, RequestTraceLogger.logAndGetTraceId("ptzOnce, data : [%s]", new Object[]{strLog}, tag, req),
                String.format("1:%s", Integer.toHexString(channel)), req.toByteArray(), strLog, 20000);
    }

    @Override
    public IMResponse ptzPreset(int channel, String deviceId, String sharedId, int pan, int tilt) {
        long sendSeq = getNextSendSeq();

        JSONObject payload = new JSONObject();
        try {
            payload.put("pan", pan);
            payload.put("tilt", tilt);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        IMCore.DeviceTransReq.Builder builder = newDeviceTransBuilder(sendSeq, sharedId)
                .setType(1009)
                .setData(payload.toString());
        IMCore.DeviceTransReq req = DeviceTransRequests.buildRequest("1:%s", new Object[]{Integer.toHexString(channel)}, builder);
        String strLog = JsonFormat.printToString(req);

        return sendMessage(1, 3003,
                sendSeq, RequestTraceLogger.logAndGetTraceId("ptzPreset, data : [%s]", new Object[]{strLog}, tag, req),
                String.format("1:%s", Integer.toHexString(channel)), req.toByteArray(), strLog, 20000);
    }

    @Override
    public ResponseHolder switchWifi(int channel, String shareId, String nidOrSharedId, String ssid, String key, String encryption, String bssid) {
        long sendSeq = getNextSendSeq();

        JSONObject payload = new JSONObject();
        try {
            payload.put("ssid", ssid);
            payload.put("key", key);
            if (!TextUtils.isEmpty(encryption)) {
                payload.put("encryption", encryption);
            }
            if (!TextUtils.isEmpty(bssid)) {
                payload.put("bssid", bssid);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        IMCore.DeviceTransReq.Builder builder = newDeviceTransBuilder(sendSeq, nidOrSharedId)
                .setType(1011)
                .setData(payload.toString());
        IMCore.DeviceTransReq req = DeviceTransRequests.buildRequest("1:%s", new Object[]{Integer.toHexString(channel)}, builder);
        // the logged copy leaves out the payload, which carries the Wi-Fi key
        String strLog = JsonFormat.printToString(req.toBuilder().setData("").build());

        // As with the password changes, the trace log filled from strLog carries no Wi-Fi key.
        return (ResponseHolder) sendMessage(1, 3003,
                sendSeq, RequestTraceLogger.logAndGetTraceId("switchWifi, data : [%s]", new Object[]{strLog}, tag, req),
                String.format("1:%s", Integer.toHexString(channel)), req.toByteArray(), strLog, 20000);
    }

    @Override
    public ResponseHolder setKeepWakeUpTime(int channel, String shareId, String nidOrSharedId, long time) {
        return null;
    }

    @Override
    public ResponseHolder getDoorbellPowerStatus(int channel, String shareId, String nidOrSharedId) {
        return null;
    }

    @Override
    public ResponseHolder getCameraCurAudioInfo(int channel, String shareId, String nidOrSharedId) {
        return null;
    }

    @Override
    public ResponseHolder stopCameraAudioPlay(int channel, String shareId, String nidOrSharedId) {
        return null;
    }

    @Override
    public ResponseHolder deleteSDCardEvent(int channel, String shareId, String nidOrSharedId, List<String> record) {
        return null;
    }

    @Override
    public ResponseHolder querySDCardEventSummary(int channel, String shareId, String nidOrSharedId) {
        return null;
    }

    @Override
    public ResponseHolder getEventExistGroupByDaySD(int channel, String shareId, String nidOrSharedId, String sDate, String eDate) {
        return null;
    }

    @Override
    public ResponseHolder stopAntiTamper(int channel, String shareId, String nidOrSharedId) {
        return null;
    }

    @Override
    public ResponseHolder getWifiList(int channel, String shareId, String nidOrSharedId) {
        long sendSeq = getNextSendSeq();

        IMCore.DeviceTransReq.Builder builder = newDeviceTransBuilder(sendSeq, nidOrSharedId)
                .setType(1012);
        IMCore.DeviceTransReq req = DeviceTransRequests.buildRequest("1:%s", new Object[]{Integer.toHexString(channel)}, builder);
        String strLog = JsonFormat.printToString(req);

        return (ResponseHolder) sendMessage(1, 3003,
                sendSeq, RequestTraceLogger.logAndGetTraceId("getWifiList, data : [%s]", new Object[]{strLog}, tag, req),
                String.format("1:%s", Integer.toHexString(channel)), req.toByteArray(), strLog, 20000);
    }

    @Override
    public ResponseHolder getWifiStrength(int channel, String shareId, String nidOrSharedId) {
        long sendSeq = getNextSendSeq();
        JSONObject payload = generateCommonParam(channel, nidOrSharedId);
        try {
            payload.put("subscribeId", UUID.randomUUID().toString().replaceAll("-", ""));
        } catch (JSONException e) {
            e.printStackTrace();
        }

        IMCore.DeviceTransReq.Builder builder = newDeviceTransBuilder(sendSeq, nidOrSharedId)
                .setType(1031)
                .setData(payload.toString());
        IMCore.DeviceTransReq req = DeviceTransRequests.buildRequest("1:%s", new Object[]{Integer.toHexString(channel)}, builder);
        String strLog = JsonFormat.printToString(req);

        return (ResponseHolder) sendMessage(1, 3003,
                sendSeq, RequestTraceLogger.logAndGetTraceId("getWifiStrength, data : [%s]", new Object[]{strLog}, tag, req),
                String.format("1:%s", Integer.toHexString(channel)), req.toByteArray(), strLog, 20000);
    }

    @Override
    public ResponseHolder sdCardInfo(int channel, String shareId, String nidOrSharedId) {
        long sendSeq = getNextSendSeq();

        JSONObject payload = new JSONObject();

        IMCore.DeviceTransReq.Builder builder = newDeviceTransBuilder(sendSeq, nidOrSharedId)
                .setType(1024)
                .setData(payload.toString());
        IMCore.DeviceTransReq req = DeviceTransRequests.buildRequest("1:%s", new Object[]{Integer.toHexString(channel)}, builder);
        String strLog = JsonFormat.printToString(req);

        return (ResponseHolder) sendMessage(1, 3003,
                sendSeq, RequestTraceLogger.logAndGetTraceId("sdCardInfo, data : [%s]", new Object[]{strLog}, tag, req),
                String.format("1:%s", Integer.toHexString(channel)), req.toByteArray(), strLog, 20000);
    }

    @Override
    public ResponseHolder setDeviceCall(int channel, String shareId, String nidOrSharedId, int status) {
        long sendSeq = getNextSendSeq();

        JSONObject payload = generateCommonParam(channel, nidOrSharedId);
        try {
            payload.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        IMCore.DeviceTransReq.Builder builder = newDeviceTransBuilder(sendSeq, nidOrSharedId)
                .setType(1030)
                .setData(payload.toString());

        IMCore.DeviceTransReq req = DeviceTransRequests.buildRequest("1:%s", new Object[]{Integer.toHexString(channel)}, builder);
        String strLog = JsonFormat.printToString(req);

        return (ResponseHolder) sendMessage(1, 3003,
                sendSeq, RequestTraceLogger.logAndGetTraceId("setDeviceCall, data : [%s]", new Object[]{strLog}, tag, req),
                String.format("1:%s", Integer.toHexString(channel)), req.toByteArray(), strLog, 20000);
    }

    @Override
    public ResponseHolder setDeviceFrighten(int channel, String shareId, String nidOrSharedId, List<BeanAct> beans) {
        return null;
    }

    @Override
    public ResponseHolder setBinocularPtzPosition(int channel, String shareId, String nidOrSharedId, int pan, int tilt) {
        return null;
    }

    @Override
    public ResponseHolder setBinocularZoom(int channel, String shareId, String nidOrSharedId, double zoom) {
        return null;
    }

    @Override
    public ResponseHolder setVideoTalkAck(int channel, String shareId, String nidOrSharedId, int status) {
        long sendSeq = getNextSendSeq();
        JSONObject payload = new JSONObject();
        try {
            payload.put("status", status);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // getBytes uses the platform default charset; the same string also serves as the log data.
        String sendData = payload.toString();
        CLLog.d(tag, String.format("setVideoTalkAck, data : [%s]", payload.toString()));

        TraceResult traceResult = Oper.getInstance().getTraceInfoProxy();
        return (ResponseHolder) sendMessage(3, 10009,
                sendSeq, traceResult.getTraceId(), String.format("1:%s", Integer.toHexString(channel)), sendData.getBytes(), sendData, 0);
    }
}
