/*
 * Sends one command request to a camera and turns the send into a blocking call that returns an
 * IXmppResponse. start picks the camera's source id and registers an event listener with
 * CameraMessageManager. It then sends over a stream session or a websocket and waits on the
 * request object's monitor. handleCameraMessage, reached through that listener, stores a matching
 * reply in the shared response field and wakes the waiter with notifyAll. start unregisters the
 * listener before returning the response.
 */
package com.priberio.devicecomponents;

import android.text.TextUtils;

import com.bradevio.allarex.model.CLXMsgParam;
import com.bradevio.allarex.model.DownloadProgressInfo;
import com.bradevio.allarex.model.IXmppResponse;
import com.bradevio.allarex.model.XmppResponse;
import com.v3.allarex.model.XmppUpdateResponse;
import com.bradevio.allarex.protocol.CLSession;
import com.bradevio.allarex.protocol.CLStreamSession;
import app.camera.events.CommandRequest;
import com.bradevio.allarex.session.CLSessionRouter;
import com.v2.nhe.CLXDeviceSession;
import com.v2.nhe.common.CLLog;
import capability.CapabilityFlags;

import java.util.Map;

import camera.CameraEventListener;

/**
 *  用于发送xmpp消息到相机的任务类
 */
public class SendXmppMessageTask2 {
    private CameraDevice camera;
    private CommandRequest request;
    /**
     * Written by handleCameraMessage while holding the request's monitor, and read by start after
     * sending.
     */
    private IXmppResponse response;
    private CLStreamSession streamSession;
    private CLXMsgParam cachedParam;
    /**
     * Set in start before the listener is registered, then compared case-insensitively with the
     * source ids of update and download-progress messages.
     */
    private String srcId;

    /**
     * Only onCameraMessage acts; online and offline events are ignored.
     */
    final CameraEventListener listener = new CameraEventListener() {
        @Override
        public void onCameraOnline(String productKey, String tid, Object message) {
        }

        @Override
        public void onCameraOffline(String productKey, String tid, Object message) {
        }

        @Override
        public void onCameraMessage(CameraMessageType cameraMessageType, Object message, Map<String, String> map) {
            SendXmppMessageTask2.this.handleCameraMessage(cameraMessageType, message);
        }
    };

    public SendXmppMessageTask2(CameraDevice camera, CommandRequest request) {
        this.camera = camera;
        this.request = request;
        // The stream session is obtained at construction and may be null, which start checks
        // before using it.
        this.streamSession = new CLXDeviceSession(camera).getStreamSession(false, false, false);
    }

    private void handleCameraMessage(CameraEventListener.CameraMessageType messageType, Object message) {
        // A SETTING reply counts only when its session and request equal this request's, compared
        // with ==. An update reply counts only when it comes from this camera.
        if (messageType == CameraEventListener.CameraMessageType.SETTING && message != null && IXmppResponse.class.isInstance(message)) {
            IXmppResponse messageResp = (IXmppResponse) message;
            if (this.request.getSession() == messageResp.getSession() && this.request.getRequest() == messageResp.getResponseRequest()) {
                // Storing the reply and calling notifyAll under the request's monitor pairs with
                // the wait in start; a reply that lands before start waits leaves response
                // non-null, so start skips waiting.
                synchronized(this.request) {
                    this.response = messageResp;
                    this.request.notifyAll();
                }
            }
        } else if (messageType == CameraEventListener.CameraMessageType.UPDATING_CAMERA && XmppUpdateResponse.class.isInstance(message)
                && this.srcId.equalsIgnoreCase(((XmppUpdateResponse) message).getSrcId())) {
            synchronized(this.request) {
                this.response = (XmppUpdateResponse)message;
                this.request.notifyAll();
            }
        } else if (messageType == CameraEventListener.CameraMessageType.DOWNLOAD_PROGRESS && DownloadProgressInfo.class.isInstance(message)) {
            // A download-progress message from this camera's srcId ends the wait with a synthetic
            // code-0 response carrying the request JSON, not the progress data.
            DownloadProgressInfo progressInfo = (DownloadProgressInfo)message;
            if (this.srcId.equalsIgnoreCase(progressInfo.getSrcId())) {
                synchronized(this.request) {
                    this.response = new XmppResponse(0, this.request.toJsonString());
                    this.request.notifyAll();
                }
            }
        }

    }

    /**
     * Blocks the caller until a matching reply, the request timeout, or a send failure; when
     * camera or request is null it returns code 4097 without registering or sending.
     */
    public IXmppResponse start() {
        if (this.camera != null && this.request != null) {
            // A non-empty relay source id wins over the camera's own source id, and a null or
            // empty one falls back.
            this.srcId = (!TextUtils.isEmpty(this.camera.getRelaySrcId())) ? this.camera.getRelaySrcId() : this.camera.getSrcId();
            boolean ptzRequest = CapabilityFlags.isPtzRequest(this.request.getSubrequest());
            boolean viaStreamSession = CapabilityFlags.viaStreamSession(this.request.getSubrequest());
            boolean supportLiveCtrl = this.camera.isSupportLiveCtrl();
            int sendResult = -1;
            String msg = this.request.toJsonString();
            // Registering before sending lets a reply delivered during the send still reach
            // handleCameraMessage; this call also registers the manager's SDK adapters.
            CameraMessageManager.getInstance().registerMessageListener(this.listener);
            CLLog.d("SendXmppMessageTask", String.format("Camera is created just now: [%s], createTime=[%s], srcId=[%s], msg=[%s]", this.camera.isCreatedJustNow(), this.camera.getCreateTime(), this.srcId, msg));
            CLXMsgParam param = new CLXMsgParam(this.srcId);
            // First match wins: the stream session for a PTZ request on a live-control camera or a
            // stream-flagged request; then websocket for a just-created camera or a
            // websocket-capable one; otherwise nothing is sent and sendResult stays -1.
            if (this.streamSession != null && (ptzRequest && supportLiveCtrl || viaStreamSession)) {
                sendResult = this.streamSession.sendMessage(new CLXMsgParam(), this.request);
                if (this.streamSession.isViaNewP2P()) {
                    CLLog.d("SendXmppMessageTask", String.format("Send xmpp message via newP2P result = [%s], srcId=[%s]", sendResult, this.srcId));
                } else {
                    CLLog.d("SendXmppMessageTask", String.format("Send xmpp message via relay result = [%s], srcId=[%s]", sendResult, this.srcId));
                }
            } else if (this.camera.isCreatedJustNow()) {
                CLSession webSocketSession = CLSessionRouter.getInstance().getWebsocketSession();
                sendResult = webSocketSession.sendMessage(this.cachedParam != null ? this.cachedParam : param, this.request);
                CLLog.d("SendXmppMessageTask", String.format("Send xmpp message via WebSocket result = [%s], srcId=[%s], camera is created just now", sendResult, this.srcId));
            } else if (this.camera.isSupportWebsocket()) {
                CLSession webSocketSession = CLSessionRouter.getInstance().getWebsocketSession();
                sendResult = webSocketSession.sendMessage(this.cachedParam != null ? this.cachedParam : param, this.request);
                CLLog.d("SendXmppMessageTask", String.format("Send xmpp message via Websocket, result = [%s], supportWebsocket:[%s], srcId=[%s]", sendResult, this.camera.isSupportWebsocket(), this.srcId));
            }

            // Only 0 counts as sent; any other value, such as -1 when no route matched, becomes
            // the response code directly.
            if (sendResult == 0) {
                long timeout = this.request.getTimeout();
                // A zero or negative timeout returns code 0 at once without waiting for a reply.
                if (timeout > 0L) {
                    try {
                        synchronized(this.request) {
                            // Checked under the monitor, so a reply that arrived between sending
                            // and this point is not waited for.
                            if (this.response == null) {
                                CLLog.d("SendXmppMessageTask", String.format("start to wait timeout=[%s]", timeout));
                                // wait releases the monitor so the handler can enter and notify,
                                // and it returns on notify or after timeout milliseconds.
                                this.request.wait(timeout);
                            } else {
                                CLLog.d("SendXmppMessageTask", "skip waiting, because response is not null");
                            }
                        }
                    } catch (Exception e) {
                        CLLog.info("SendXmppMessageTask", e, "IXmppResponse start() error");
                        // On an exception, for example an interrupt while waiting, a missing
                        // response gets the same failure code that a timeout produces.
                        if (this.response == null) {
                            this.response = new XmppResponse(-1879048194, msg);
                        }
                    } finally {
                        // Runs after a timeout too: if no reply arrived, the response becomes the
                        // timeout failure code with the original request JSON.
                        if (this.response == null) {
                            this.response = new XmppResponse(-1879048194, msg);
                        }

                    }
                } else {
                    this.response = new XmppResponse(0, msg);
                }
            } else {
                this.response = new XmppResponse(sendResult, msg);
            }

            // Removes only this task's listener; the shared SDK adapters stay registered, and
            // replies after this point no longer reach this task.
            CameraMessageManager.getInstance().unregisterMessageListener(this.listener);
            CLLog.d("SendXmppMessageTask", String.format("Send xmpp message task end, result: response=[%s], request=[%s], subrequest=[%s]", this.response.getResponse(), this.response.getResponseRequest(), this.response.getResponseSubrequest()));
            return this.response;
        } else {
            return new XmppResponse(4097, "CameraInfo or request is null");
        }
    }
}
