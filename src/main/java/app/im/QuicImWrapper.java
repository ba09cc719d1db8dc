/*
 * Keeps one IM client session open for uploading logs and for receiving server commands and
 * trace-filter settings. loginConnect or offlineConnect drops the current session and posts a
 * connect request to a background handler. The handler looks up an entry address through the
 * relay, replaces the IMClient with a fresh one wired to message and send callbacks, then calls
 * connect. The connection callback marks the session live, records the connection id, reapplies
 * any stored trace filter, notifies listeners and starts the log queue. The upload methods wrap
 * their payloads in protobuf messages that carry a head, a sequence and a trace, and send them
 * through SendMessageTask. The client field is guarded by its own monitor and by this object's,
 * and a failed address lookup schedules another try 10 seconds later.
 */
package app.im;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import clinkz.im.sdk.ConnectionCallback;
import clinkz.im.sdk.IMClient;
import clinkz.im.sdk.MessageCallback;
import clinkz.im.sdk.SendCallback;

import com.google.protobuf.InvalidProtocolBufferException;
import com.bradevio.v4.http.api.model.LookupAddressResult;
import com.bradevio.v4.http.api.protocol.relay.IRelay;
import com.zallenex.mdc.filter.imp.Oper;
import com.zallenex.mdc.filter.imp.TraceResult;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.info.UserHelper;
import com.v2.nhe.common.info.VIoTConfigCenter;
import com.v2.nhe.common.info.VIoTUserInfoCenter;
import com.v2.nhe.common.utils.AllaRexUtils;
import com.v2.nhe.common.utils.CommonUtils;
import com.v2.nhe.common.utils.NHEDirectoryUtils;
import com.v2.nhe.elk.ProtoLogQueue;
import com.v2.nhe.elk.VIoTGPManager;
import com.v2.nhe.model.NHEEdgeFullLinkLogMessage;
import com.v2.nhe.proto.IMCommon;
import com.v2.nhe.proto.IMCore;
import com.v2.nhe.proto.ServerCommon;
import com.v2.proxy.nhe.CLInvocationHandler;
import com.googlecode.protobuf.format.JsonFormat;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import app.connection.ConnectionMessageListener;
import app.connection.DeviceConnection;
import app.message.MessageReceiver;
import app.request.RequestUtils;
import app.request.SdkCompat;

/**
 * A single shared instance comes from getInstance; init must run before any connect, since connect
 * and the retry path post to the handler it creates.
 */
public class QuicImWrapper extends CommonParamBuilder implements DeviceConnection, LogUploader {
    private IMClient imClient;
    /**
     * Copy-on-write, so the connection callback can iterate while other threads add or remove
     * listeners.
     */
    private final List listeners = new CopyOnWriteArrayList<>();
    /**
     * Written by the connection callback and by disconnect, and read through isValid.
     */
    private boolean connected = false;
    /**
     * Stays -1 until the first successful connection; applyTraceFilter does nothing while it is
     * negative.
     */
    private long connectId = -1;
    private Context context = null;
    /**
     * Set to 2 or 4 during each address lookup, depending on login state, and reported in the
     * connection trace log.
     */
    private int currentChannel = 2;

    /**
     * Last filter received under command 3024; it is kept so it can be applied again once a
     * connection id is known.
     */
    private IMCore.TraceFilter traceFilter;
    private HandlerThread handlerThread;
    /**
     * Handles a single message code, 0, which means look up an address, create a session and
     * connect.
     */
    private Handler handler;//search from im service address

    /**
     * Assigned in init; the handler calls it on every connect attempt.
     */
    private ConnectorInfoProvider connectorInfoProvider;

    private QuicImWrapper() {

    }

    public static QuicImWrapper getInstance() {
        return InstanceHolder.instance;
    }

    @Override
    public int getCurrentChannel() {
        return currentChannel;
    }

    /**
     * The nested holder creates the instance when getInstance first loads it, and class
     * initialization makes that creation thread-safe.
     */
    private static class InstanceHolder {
        private static volatile QuicImWrapper instance = new QuicImWrapper();
    }

    @Override
    public long getNextSendSeq() {
        return RequestUtils.getUniqueSeq();
    }

    @Override
    public void sendMessage(int routeId, int cmdId, long seq, String dstUserId, byte[] data, int timeoutMs) {
    }

    @Override
    public void connect() {
        connect("");
    }

    @Override
    public void connect(String extraInfo) {
        connect(extraInfo, true);
    }

    /**
     * A null client means no session exists yet, so this posts the create step to the handler and
     * returns; that step calls connect again once a session has been built.
     */
    @Override
    public void connect(String extraInfo, boolean immediately) {
        CLLog.d("NHEQuicLog", "connect start");
        if (imClient == null) {
            CLLog.d("NHEQuicLog", "connect error, mIMClient is null");
            handler.sendEmptyMessage(0);
            return;
        }

        // Already connected with a client, so a repeated call does nothing.
        if (isValid()) {
            return;
        }

        // A logged-in user connects with their own token; otherwise a token is generated from the
        // product key and secret, this timestamp and nonce, and "0:" followed by the MAC address.
        String ltoken = VIoTUserInfoCenter.getInstance().getToken();
        String productKey = VIoTConfigCenter.getInstance().getProductKey();
        String productSecret = VIoTConfigCenter.getInstance().getProductSecret();
        String timestamp = System.currentTimeMillis() + "";
        String nonce = CommonUtils.getUUID();
        String mac = AllaRexUtils.getMacAddress(context);
        String macInfo = String.format("0:%s", mac);
        if (!UserHelper.isLogin()) {
            ltoken = RequestUtils.generateToken(context, productKey, productSecret, timestamp, nonce, macInfo);
        }
        // The extra info uses the same timestamp and nonce as the generated token.
        String extInfo = RequestUtils.generateLogExtraInfo(productKey, timestamp, nonce);
        imClient.Connect(ltoken, extInfo.getBytes(), new ConnectionCallback() {
            @Override
            public void OnConnection(IMClient client, final int code, final long id, byte[] bytes) {
                // The connection message bytes are decoded with the platform default charset.
                String msg = new String(bytes);
                CLLog.d("NHEQuicLog", String.format("On connection, code = %s, msg = %s", code, msg));
                // Only code 0 counts as connected; any other code leaves the session marked down.
                if (code == 0) {
                    connected = true;
                    connectId = id;
                    // The connection id is now set, so a filter that arrived earlier can take
                    // effect.
                    applyTraceFilter();
                    if (listeners != null) {
                        for (ConnectionMessageListener listener : (List<ConnectionMessageListener>) listeners) {
                            listener.onOpen(code, msg);
                        }
                    }
                    // The log queue starts only after a successful connection; disconnect stops
                    // it.
                    ProtoLogQueue.getInstance().start();
                } else {
                    connected = false;
                }
                // The trace entry is recorded for every outcome, successful or not, together with
                // the code, connection id and channel.
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("time", System.currentTimeMillis());
                    jsonObject.put("errCode", code);
                    jsonObject.put("cid", id);
                    jsonObject.put("extra", msg);
                    jsonObject.put("channel", getCurrentChannel());
                    VIoTGPManager.getInstance().onCustomTraceLog("IMConnection", jsonObject);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void disconnect() {
        CLLog.d("NHEQuicLog", "disconnect start");
        // The queue stops before the client goes away, so queued logs are not sent on a closing
        // session.
        ProtoLogQueue.getInstance().stop();
        if (imClient != null) {
            // Holds the same client monitor as sendMsg and createSession, so no send runs while
            // the callbacks are cleared and the client disconnects.
            synchronized (imClient) {
                if (imClient != null) {
                    imClient.SetOnReceiveMessage(null);
                    imClient.SetOnSendResult(null);
                    imClient.DisConnect();
                }
            }
        }
        // Cleared even when there was no client, so isValid reports false afterwards.
        connected = false;
        CLLog.d("NHEQuicLog", "disconnect end");
    }

    /**
     * Any pending connect request is replaced by one due 10 seconds from now; repeated calls keep
     * pushing the retry out to 10 seconds after the last call.
     */
    @Override
    public void reConnect() {
        CLLog.d("NHEQuicLog", "reconnect");
        if (handler != null) {
            if (handler.hasMessages(0)) {
                handler.removeMessages(0);
            }
            handler.sendEmptyMessageDelayed(0, 10 * 1000);
        }
    }

    /**
     * Order matters: disconnect, destroy the client, drop pending handler messages, then stop the
     * thread. Once the handler is null, scheduleConnect and reConnect do nothing until init runs
     * again.
     */
    @Override
    public void release() {
        CLLog.d("NHEQuicLog", "release start");
        disconnect();
        if (imClient != null) {
            synchronized (imClient) {
                if (imClient != null) {
                    imClient.Destroy();
                    imClient = null;
                    CLLog.d("NHEQuicLog","NHEQuicLog_release");
                }
            }
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
            handler = null;
        }
        if (handlerThread != null) {
            handlerThread.quit();
            handlerThread = null;
        }
        if (listeners != null) {
            listeners.clear();
        }
        CLLog.d("NHEQuicLog", "release end");
    }

    @Override
    public void reset() {
        if (imClient != null) {
            imClient.Reset();
            CLLog.d("NHEQuicLog","IM_RESET");
        }
    }

    /**
     * Synchronized on this, the same monitor that scheduleConnect and the handler's create step
     * use.
     */
    @Override
    public synchronized void init(String quicToken, boolean isProductEnv) {

        CLLog.d("NHEQuicLog", String.format("init params, quic sdk version = %s", IMClient.Version()));
        // Chooses the address by login state; it returns an empty string when there is no relay or
        // the result has no entry address, and createSession treats that as a failure to retry.
        connectorInfoProvider = new ConnectorInfoProvider() {
            @Override
            public String getIMConnectorInfo() {
                IRelay imRelay = CLInvocationHandler.getRelay();
                if (imRelay == null) {
                    return "";
                }

                LookupAddressResult combineResult;
                if (UserHelper.isLogin()) {
                    currentChannel = 2;
                    combineResult = imRelay.assignLogImAddress("log", VIoTUserInfoCenter.getInstance().getToken());
                } else {
                    currentChannel = 4;
                    combineResult = imRelay.assignUnLoginLogImAddress("log", "");
                }
                return (combineResult != null && combineResult.getData() != null && !TextUtils.isEmpty(combineResult.getData().getImEntryAddress()))
                        ? combineResult.getData().getImEntryAddress() : "";
            }
        };
        handlerThread = new HandlerThread("NHEQuicWrapperHandlerThread");
        handlerThread.start();

        // Runs on the dedicated thread, so the blocking address lookup and client creation stay
        // off the caller's thread.
        handler = new Handler(handlerThread.getLooper()) {

            @Override
            public void handleMessage(@NonNull Message msg) {
                if(msg.what == 0) {
                    // in turn with scheduleConnect, so that its disconnect never leaves a new session
                    // that this then connects without callbacks (the address is looked up outside the turn)
                    String connectorInfo = connectorInfoProvider.getIMConnectorInfo();
                    synchronized (QuicImWrapper.this) {
                        // a connect asked for meanwhile (a login) looks up anew, and this lookup's
                        // failure does not put it off by the 10 s retry
                        if (!hasMessages(0) && createSession(connectorInfo)) {
                            connect();
                        }
                    }
                }
            }
        };
    }

    /**
     * On empty connector info this schedules the 10 s retry and returns false; otherwise it
     * destroys the old client and builds a new one. It returns true only when IMClient.create
     * yields a client.
     */
    public boolean createSession(String connectorInfo) {
        if (TextUtils.isEmpty(connectorInfo)) {
            CLLog.d("NHEQuicLog", "create session failed because connector info is null");
            reConnect();
            return false;
        }
        String log_did = RequestUtils.getUid(context);
        IMClient oldClient = imClient;
        if (oldClient != null) {
            // The field is nulled under the old client's lock, so a sender holding that lock
            // either finishes first or later sees a mismatch and skips the destroyed client.
            synchronized (oldClient) {
                imClient = null;
                oldClient.Destroy();
            }
        }
        // The client is created with the connector address, the device uid from the context, and
        // the cache directory.
        imClient = IMClient.create(connectorInfo, log_did, NHEDirectoryUtils.getCacheDir(), "");
        if (imClient != null) {
            // Reconnect, timeout and heartbeat settings are read from the user info center each
            // time a session is created.
            imClient.SetReconnectInterval(VIoTUserInfoCenter.getInstance().getReconnectInterval());
            imClient.SetConnectTimeout(VIoTUserInfoCenter.getInstance().getConnectTimeout());
            imClient.SetHeartbeatInterval(VIoTUserInfoCenter.getInstance().getHeartbeatInterval());
            imClient.SetHeartbeatTimeoutTimesThreshold(VIoTUserInfoCenter.getInstance().getHeartbeatTimeoutTimesThreshold());
            imClient.SetOnReceiveMessage(new MessageCallback() {
                @Override
                public void OnMessage(IMClient imClient, final clinkz.im.sdk.Message message) {
                    if (message == null) {
                        CLLog.d("NHEQuicLog", "Receive message, but message info is null");
                        return;
                    }
                    CLLog.d("NHEQuicLog", String.format("On message, data = %s", new String(message.getData())));
                    // Command 3001 carries a server command: its type, a trace context built from
                    // the head's seq and trace fields, and its data string go to MessageReceiver.
                    // A parse failure is only logged, and the message is still dispatched below.
                    if (3001 == message.getCmdId()) {
                        try {
                            IMCore.IMServerCmd imServerCmd = IMCore.IMServerCmd.parseFrom(message.getData());
                            CLLog.d("NHEQuicLog", String.format("LogIm receiveData : [%s]", JsonFormat.printToString(imServerCmd)));
                            String content = imServerCmd.getData();
                            MessageReceiver.TraceContext traceContext = new MessageReceiver.TraceContext(imServerCmd.getHead().getSeq(), imServerCmd.getHead().getTrace().getT(), imServerCmd.getHead().getTrace().getI());
                            MessageReceiver.processMessage(imServerCmd.getType(), traceContext, content);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (message.getCmdId() == 3024) {
                        try {
                            traceFilter = IMCore.TraceFilter.parseFrom(message.getData());
                            applyTraceFilter();
                            if (traceFilter != null) {
                                ProtoLogQueue.getInstance().setUploadInterval(traceFilter.getInterval());
                            }
                        } catch (InvalidProtocolBufferException e) {
                            e.printStackTrace();
                        }
                    }
                    // Every non-null message reaches the dispatcher, including those handled
                    // above.
                    MessageDispatcher.get().notifyMessage(message);
                }
            });

            imClient.SetOnSendResult(new SendCallback() {
                @Override
                public void OnSendResult(IMClient imClient, int errCode, clinkz.im.sdk.Message message, int extra) {
                    CLLog.d("NHEQuicLog", String.format("On send message result, errCode = %s", errCode));
                }
            });
            return true;
        }

        return false;
    }

    public boolean isValid() {
        return imClient != null && connected;
    }

    @Override
    public void addConnectionMessageListener(ConnectionMessageListener listener) {
        // Both add and remove lock on the class object, although the list itself already allows
        // concurrent changes.
        synchronized (QuicImWrapper.class) {
            if (listeners != null) {
                listeners.add(listener);
            }
        }
    }

    @Override
    public void removeConnectionMessageListener(ConnectionMessageListener listener) {
        synchronized (QuicImWrapper.class) {
            if (listeners != null) {
                listeners.remove(listener);
            }
        }
    }

    /**
     * Returns the result of SendMessageTask.start; that task calls sendMsg, which does the actual
     * client send.
     */
    @Override
    public IMResponse sendMessage(int routeId, int cmdId, long seq, String timeStamp, String dstUserId, byte[] data,
                                  final String content, int timeoutMs) {
        SendMessageTask quicSendTask = new SendMessageTask("NHEQuicLog",
                timeoutMs, seq, new SendMessageTask.SendCallback2() {

            @Override
            public void beforeSend() {
            }

            @Override
            public int sendMsg() {
                // The client is read once and checked again under its lock, so a client swapped
                // out by createSession in the meantime is not used. The method returns -1 when
                // there is no client or no data, and 0 otherwise, including when the send was
                // skipped.
                final IMClient client = imClient;
                if (client == null || data == null) return -1;
                synchronized (client) {
                    if (imClient == client) {
                        CLLog.i("NHEQuicLog",
                                String.format("imclient sendmessage info ," +
                                                "isValid = %s, routeId = %s,cmdId = %s, sendSeq = %s, " +
                                                "dstUserId = %s, data = %s, timeoutMs = %s",
                                        isValid(),
                                        routeId,
                                        cmdId,
                                        SdkCompat.toUnsignedString(seq),
                                        dstUserId,
                                        data,
                                        timeoutMs));
                        client.SendMessage(routeId, cmdId, seq, dstUserId, data, timeoutMs);
                    }
                }
                return 0;
            }

            @Override
            public void afterSend(String seqId, String responseMessageType) {
            }
        });
        return quicSendTask.start();
    }

    /**
     * Returns false without sending when the session is not connected. Missing C, T and V fields
     * are filled in: for example {"k":1} with did 255 becomes {"k":1,"C":"ff","T":<now>,"V":"2"}.
     * A message that is not valid JSON is sent unchanged.
     */
    @Override
    public boolean uploadOstrich(String message) {
        if (!isValid()) {
            return false;
        }
        if (!TextUtils.isEmpty(message)) {
            try {
                JSONObject jsonObject = new JSONObject(message);
                if (TextUtils.isEmpty(jsonObject.optString("C"))) {
                    jsonObject.put("C", Long.toHexString(VIoTUserInfoCenter.getInstance().getDid()));
                }
                if (TextUtils.isEmpty(jsonObject.optString("T"))) {
                    jsonObject.put("T", System.currentTimeMillis());
                }
                if (TextUtils.isEmpty(jsonObject.optString("V"))) {
                    jsonObject.put("V", "2");
                }
                message = jsonObject.toString();

            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The same seq goes into the head and to sendMessage.
        long seq = getNextSendSeq();
        TraceResult traceInfo = Oper.getInstance().getTraceInfoProxy();
        IMCommon.TraceReq trace = IMCommon.TraceReq.newBuilder()
                .setT(traceInfo.getTraceId()).setI(traceInfo.isIgnore()).build();
        IMCommon.HeadReq head = IMCommon.HeadReq.newBuilder().setTimestamp(System.currentTimeMillis())
                .setSeq(seq).setTrace(trace).build();
        IMCore.EventTracking eventTracking = IMCore.EventTracking.newBuilder().setHead(head).setExtendInfo("").setContent(message).build();
        // Event tracking is sent on route 1 under command 3025 with a 20000 ms timeout; the result
        // is only logged.
        int cmdId = 3025;
        final String content = JsonFormat.printToString(eventTracking);
        CLLog.d("NHEQuicLog", String.format("uploadOstrich, data : [%s]", content));
        ResponseHolder result = (ResponseHolder) sendMessage(1, cmdId, seq, eventTracking.getHead().getTrace().getT(),"", eventTracking.toByteArray(), content, 20000);
        CLLog.d("NHEQuicLog", String.format("uploadOstrich, eventTracking : [%s]", result.getEventTracking()));
        return true;
    }

    /**
     * Sends a single work log entry under command 3011 on route 1 with timeout 0, and returns the
     * DeviceNotifyRsp from the response holder.
     */
    @Override
    public ServerCommon.DeviceNotifyRsp uploadWorkLog(String workLogData) {
        long seq = getNextSendSeq();
        TraceResult traceInfo = Oper.getInstance().getTraceInfoProxy();
        IMCommon.TraceReq trace = IMCommon.TraceReq.newBuilder()
                .setT(traceInfo.getTraceId()).setI(traceInfo.isIgnore()).build();
        IMCommon.HeadReq head = IMCommon.HeadReq.newBuilder().setTimestamp(System.currentTimeMillis())
                .setSeq(seq).setTrace(trace).build();
        IMCore.WorkLog workLog = IMCore.WorkLog.newBuilder().setHead(head).addContent(workLogData).build();
        int cmdId = 3011;
        final String content = JsonFormat.printToString(workLog);
        CLLog.d("NHEQuicLog", String.format("uploadWorkLog, data : [%s]", content));
        ResponseHolder result = (ResponseHolder) sendMessage(1, cmdId, seq, workLog.getHead().getTrace().getT(),"", workLog.toByteArray(), content, 0);
        return result.getDeviceNotifyRsp();
    }

    @Override
    public ServerCommon.DeviceNotifyRsp uploadTraceLog(List<NHEEdgeFullLinkLogMessage> messageList) {
        long seq = getNextSendSeq();
        TraceResult traceInfo = Oper.getInstance().getTraceInfoProxy();
        IMCommon.TraceReq trace = IMCommon.TraceReq.newBuilder()
                .setT(traceInfo.getTraceId()).setI(traceInfo.isIgnore()).build();
        IMCommon.HeadReq head = IMCommon.HeadReq.newBuilder().setTimestamp(System.currentTimeMillis())
                .setSeq(seq).setTrace(trace).build();

        // Each entry becomes a JSON object of the form
        // {"t":trace,"dt":time,"m":{"data":<content>},"c":hexDid}, and c is added only when did is
        // nonzero. If the content is not valid JSON, parsing throws before m is added, so that
        // entry is still sent with only t and dt.
        ArrayList<String> contents = new ArrayList<>();
        for (NHEEdgeFullLinkLogMessage nheEdgeFullLinkLogMessage : messageList) {
            JSONObject root = new JSONObject();
            try {
                root.put("t", nheEdgeFullLinkLogMessage.getTraceId());
                root.put("dt",nheEdgeFullLinkLogMessage.getTimestamp());
                root.put("m", new JSONObject().put("data",new JSONObject(nheEdgeFullLinkLogMessage.getContent())));
                if (VIoTUserInfoCenter.getInstance().getDid() != 0) {
                    root.put("c", Long.toHexString(VIoTUserInfoCenter.getInstance().getDid()));
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
            contents.add(root.toString());
        }

        IMCore.TraceLog workLog = IMCore.TraceLog.newBuilder().setHead(head).addAllContent(contents).build();
        // Trace logs use command 3017 on route 1 with timeout 0, like the work log.
        int cmdId = 3017;
        final String content = JsonFormat.printToString(workLog);
        CLLog.d("NHEQuicLog", String.format("uploadTraceLog, data : [%s]", content));
        ResponseHolder result = (ResponseHolder) sendMessage(1, cmdId, seq, workLog.getHead().getTrace().getT(),"", workLog.toByteArray(), content, 0);
        return result.getDeviceNotifyRsp();
    }

    /**
     * Must be set before connecting, since the MAC address, the generated token and the device uid
     * all read this context.
     */
    public void initContext(Context context) {
        this.context = context;
    }

    /**
     * Goes through the same path as loginConnect; only the login state checked during the lookup
     * differs.
     */
    public void offlineConnect() {
        scheduleConnect();
    }


   public void loginConnect(){
       scheduleConnect();
   }

    /**
     * Needs both a connection id and a filter with params, so whichever arrives last, the
     * connection or command 3024, triggers the Oper init.
     */
    private void applyTraceFilter() {
        if (connectId >= 0 && traceFilter != null
                && traceFilter.getParam() != null) {
            CLLog.d("NHEQuicLog", String.format("start TraceFilter param  init, mCid = %s, mTraceFilter =%s", connectId, traceFilter));
            Oper.getInstance().init(connectId, new Oper.ConfigParam(traceFilter.getOpenTrace(), traceFilter.getOpenFilterType(),
                    traceFilter.getParam().getPeriod(),
                    traceFilter.getParam().getValue(),""));
            CLLog.d("NHEQuicLog", "end TraceFilter param start init");
        }
    }

    /**
     * Holds the same monitor as the handler's create step. It drops the current session first,
     * then replaces any pending or delayed request with one to run at once.
     */
    private synchronized void scheduleConnect() {
        disconnect();
        if (handler != null) {
            if(handler.hasMessages(0))
                handler.removeMessages(0);
            handler.sendEmptyMessage(0);
        }
    }
}
