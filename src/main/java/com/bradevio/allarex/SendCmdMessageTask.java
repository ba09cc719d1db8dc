/*
 * Sends one command to a device and blocks the calling thread until a matching reply arrives, the
 * request's timeout runs out, or the send fails. start registers messageListener, sends through
 * the callback, then waits on the request object. handleCameraMessage runs on whichever thread
 * delivers camera messages; it stores the reply in the shared response field and wakes the waiter
 * through the same request monitor. Afterwards start records an APP_CMD event with timing, result,
 * command and transport type, unregisters the listener and returns the response. The response
 * field is never reset, so one task serves one request.
 */
package com.bradevio.allarex;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.bradevio.allarex.model.CLXMsgParam;
import com.bradevio.allarex.model.DownloadProgressInfo;
import com.bradevio.allarex.model.IXmppResponse;
import com.bradevio.allarex.model.XmppResponse;
import com.v3.allarex.model.XmppSettingsResponse;
import com.v3.allarex.model.XmppUpdateResponse;
import com.bradevio.allarex.protocol.CLCmdSession;
import com.bradevio.allarex.protocol.CLStreamSession;
import app.camera.events.CommandRequest;
import com.bradevio.allarex.protocol.OnCameraMessageListener;
import com.bradevio.allarex.session.TcpBufferSession;
import com.v2.nhe.common.CLLog;
import com.v2.nhe.common.utils.GsonUtils;
import com.v2.nhe.elk.ProtoLogManager;
import com.v2.nhe.elk.VIoTGPManager;
import com.v2.nhe.model.VIoTSessionCmdMsg;

import java.util.Map;

public class SendCmdMessageTask {
    private static final String TAG = "SendCmdMessageTask";
    private CommandRequest request;
    private IXmppResponse response;
    private CLCmdSession cmdSession;
    private CLStreamSession streamSession;
    private CLXMsgParam msgParam;
    private ISendCmdCallback callback;
    private int sessionType;
    private Handler handler;
    /**
     * Only onCameraMessage is forwarded; online and offline notices are ignored.
     */
    final OnCameraMessageListener messageListener = new OnCameraMessageListener() {
        public void onCameraMessage(MessageType type, Object info, Map<String, String> extensions) {
            SendCmdMessageTask.this.handleCameraMessage(type, info);
        }

        public void onCameraOnline(String sid, String did, Object from) {
        }

        public void onCameraOffline(String sid, String did, Object from) {
        }
    };

    /**
     * Three kinds of message complete the wait: a Setting reply whose session and request code
     * both equal the request's (compared with ==), any XmppUpdateResponse, or a
     * DownloadProgressInfo whose source id matches the device id ignoring case. Anything else is
     * dropped without touching response.
     */
    private void handleCameraMessage(OnCameraMessageListener.MessageType type, Object info) {
        if (type == OnCameraMessageListener.MessageType.Setting && info != null && (info instanceof IXmppResponse)) {
            final IXmppResponse xmppResponse = (IXmppResponse) info;
            if (this.request.getSession() == xmppResponse.getSession() && this.request.getRequest() == xmppResponse.getResponseRequest()) {
                // This reply is handed over at once on the calling thread.
                synchronized (this.request) {
                    this.response = xmppResponse;
                    this.request.notifyAll();
                }
            }
        } else if (type == OnCameraMessageListener.MessageType.UpdatingCamera && XmppUpdateResponse.class.isInstance(info)) {
            synchronized (this.request) {
                this.response = (XmppUpdateResponse) info;
                this.request.notifyAll();
            }
        } else if (type == OnCameraMessageListener.MessageType.DownloadProgress && DownloadProgressInfo.class.isInstance(info)) {
            DownloadProgressInfo downloadProgressInfo = (DownloadProgressInfo) info;
            if (this.msgParam.getDeviceId().equalsIgnoreCase(downloadProgressInfo.getSrcId())) {
                synchronized (this.request) {
                    // A download progress message counts as success, so it becomes a code 0
                    // response carrying the request's own JSON.
                    this.response = new XmppResponse(0, this.request.toJsonString());
                    this.request.notifyAll();
                }
            }
        }
    }

    public SendCmdMessageTask(CLXMsgParam params, int sessionType, TcpBufferSession session, ISendCmdCallback callback, CommandRequest request) {
        this.msgParam = params;
        this.callback = callback;
        this.sessionType = sessionType;
        this.request = request;
        this.streamSession = session;
        this.handler = new Handler(Looper.getMainLooper());
    }

    /**
     * Returns a 4097 response without sending anything when the device id is empty or the request
     * is null; msgParam itself must be non-null, because its device id is read first.
     */
    public IXmppResponse start() {
        if (!(TextUtils.isEmpty(this.msgParam.getDeviceId()) || this.request == null)) {
            int ret = -1;
            String json = this.request.toJsonString();
            CLLog.d(TAG, "start cmd start message : " + json);
            VIoTSessionCmdMsg msg = (VIoTSessionCmdMsg) VIoTGPManager.getInstance().newEventMsg(VIoTGPManager.ACTIONTYPE.APP_CMD);
            msg.setClackTm(System.currentTimeMillis());
            // The listener is registered before the send, so a reply that arrives while sendMsg is
            // still running is already stored in response.
            CLMessageManager.getInstance().addMessageListener(this.messageListener);
            // Without a callback ret stays -1, so the result is a response with code -1 and no
            // wait.
            if (this.callback != null) {
                ret = this.callback.sendMsg(this.msgParam.getDeviceId(), this.request);
            }
            if (ret == 0) {
                long timeout = this.request.getTimeout();
                // A timeout of zero or less means the sender does not wait: the result is code 0
                // with the request JSON as soon as the send succeeds.
                if (timeout <= 0) {
                    this.response = new XmppResponse(0, json);
                } else {
                    try {
                        synchronized (this.request) {
                            CLLog.d(TAG, String.format("start to wait timeout=[%s]", timeout));
                            // The wait ends on notifyAll from handleCameraMessage or after timeout
                            // milliseconds. A response that is still null afterwards means no
                            // matching message came, and it becomes the fixed failure code below.
                            this.request.wait(timeout);
                        }
                        if (this.response == null) {
                            this.response = new XmppResponse(-1879048194, json);
                        }
                    } catch (Exception ex) {
                        CLLog.info(TAG, ex, "IXmppResponse start() error");
                        if (this.response == null) {
                            this.response = new XmppResponse(-1879048194, json);
                        }
                    } catch (Throwable th) {
                        if (this.response == null) {
                            this.response = new XmppResponse(-1879048194, json);
                        }
                        throw th;
                    }
                }
            } else {
                this.response = new XmppResponse(ret, json);
            }
            // The response's string form is parsed as JSON and attached to the event as its
            // result.
            msg.setRes(GsonUtils.fromJson(this.response instanceof XmppSettingsResponse ? this.response.toString() : this.response.toString(), JsonObject.class));
            msg.setCmd(this.request.getRequest());
            msg.setSubcmd(this.request.getSubrequest());
            msg.setEndTm(System.currentTimeMillis());
            msg.setDid(this.msgParam.getDeviceId());
            // Event type: with a stream session, 4 if it goes via new P2P and 3 otherwise. Without
            // one, sessionType 2 gives 2 and any other value gives 0.
            if (this.streamSession != null) {
                msg.setType(this.streamSession.isViaNewP2P() ? 4 : 3);
            } else if (this.sessionType == 2) {
                msg.setType(2);
            } else {
                msg.setType(0);
            }
            VIoTGPManager.getInstance().onEvent(VIoTGPManager.ACTIONTYPE.APP_CMD, msg, ProtoLogManager.generateRequestId());
            CLMessageManager.getInstance().removeMessageListener(this.messageListener);
            CLLog.d(TAG, String.format("Send xmpp message task end, result: response=[%s], request=[%s], subrequest=[%s]", this.response.getResponse(), this.response.getResponseRequest(), this.response.getResponseSubrequest()));
            return this.response;
        }
        return new XmppResponse(4097, "device id or request is null");
    }

    /**
     * Returning 0 means the message was sent and start goes on to wait; any other value is
     * returned directly as the response code.
     */
    public interface ISendCmdCallback {
        int sendMsg(String deviceId, CommandRequest request);
    }
}
