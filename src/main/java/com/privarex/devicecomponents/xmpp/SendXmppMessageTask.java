/*
 * Sends one command request to a camera and blocks until a matching reply arrives or the request's
 * timeout runs out. start() chooses the channel. PTZ-with-live-control, AP-mode and stream-counted
 * requests go over the existing stream session's channel. Other requests go over websocket and/or
 * the logon session, depending on build flags and whether the camera was created just now. While
 * start() runs, a listener registered with CameraMessageManager stores matching replies in the
 * response field and wakes the waiting thread through the request object's monitor.
 */
package com.privarex.devicecomponents.xmpp;

import android.text.TextUtils;

import com.privarex.devicecomponents.model.CLXDeviceSession;
import com.privarex.devicecomponents.model.CameraInfo2;
import com.v3.allarex.console.CLXSessionConsole;
import com.bradevio.allarex.model.CLXMsgParam;
import com.bradevio.allarex.model.DownloadProgressInfo;
import com.bradevio.allarex.model.IXmppResponse;
import com.bradevio.allarex.model.XmppResponse;
import com.v3.allarex.model.XmppUpdateResponse;

import allarex.core.AllaRexLog;

import java.util.Map;

import app.camera.events.CameraEventListener;
import app.camera.events.CameraEventListener.CameraMessageType;
import app.camera.events.CameraSessionApi;
import app.camera.events.CommandRequest;
import app.camera2.CameraMessageManager;
import app.util.BuildConfigUtils;
import capability.CapabilityFlags;
import session.SessionRouter;

@Deprecated
public class SendXmppMessageTask {

	private static final String TAG = "SENDXMPPMESSAGETASK";
	private CameraInfo2 mCameraInfo;
	private CLXMsgParam msgParam;
	private CommandRequest request;
	/**
	 * Written from the listener and read by start(); writes in the handler and the
	 * check-before-wait both hold the request's monitor. It is never cleared, so a second start()
	 * on the same instance with a successful send and positive timeout skips the wait and returns
	 * the old reply.
	 */
	private IXmppResponse response;
	/**
	 * Set in start() before the listener is registered, because update and download messages are
	 * matched against it.
	 */
	private String srcId;
	/**
	 * Only camera messages matter here; the online and offline callbacks do nothing.
	 */
	final CameraEventListener listener = new CameraEventListener() {

		@Override
		public void onCameraMessage(CameraMessageType type, Object data, Map<String, String> extra) {
			handleCameraMessage(type, data);
		}

		@Override
		public void onCameraOffline(String srcid, String peerid, Object data) {
		}

		@Override
		public void onCameraOnline(String srcid, String peerid, Object data) {
		}
	};

	public SendXmppMessageTask(CameraInfo2 cameraInfo, CommandRequest request) {
		mCameraInfo = cameraInfo;
		this.request = request;
	}

	public SendXmppMessageTask(CameraInfo2 cameraInfo, CLXMsgParam msgParam, CommandRequest request) {
		mCameraInfo = cameraInfo;
		this.msgParam = msgParam;
		this.request = request;
	}

	private void handleCameraMessage(CameraMessageType type, Object data) {
		if (type == CameraMessageType.Setting && data != null && data instanceof IXmppResponse) {
			IXmppResponse response = (IXmppResponse) data;
			// Setting replies count only when both session and request id match this request.
			// Update replies count only when they come from this device.
			if (this.request.getSession() == response.getSession() && this.request.getRequest() == response.getResponseRequest()) {
				// The assignment happens under the same lock that start() holds while checking and
				// waiting, so a reply that arrives before the wait begins is still seen.
				synchronized (this.request) {
					this.response = response;
					this.request.notifyAll();
				}
			}
		} else if (type == CameraMessageType.UpdatingCamera && XmppUpdateResponse.class.isInstance(data)
				&& this.srcId.equalsIgnoreCase(((XmppUpdateResponse) data).getSrcId())) {
			synchronized (this.request) {
				this.response = (XmppUpdateResponse) data;
				this.request.notifyAll();
			}
		} else if (type == CameraMessageType.DownloadProgress && DownloadProgressInfo.class.isInstance(data)) {
			DownloadProgressInfo downloadProgressInfo = (DownloadProgressInfo) data;
			if (this.srcId.equalsIgnoreCase(downloadProgressInfo.getSrcId())) {
				synchronized (this.request) {
					this.response = new XmppResponse(0, this.request.toJsonString());
					this.request.notifyAll();
				}
			}
		}
	}

	public IXmppResponse start() {
		// Returns an error response before any listener is registered, so no cleanup is needed.
		if (this.mCameraInfo == null || this.request == null) {
			return new XmppResponse(4097, "CameraInfo or request is null");
		}
		int result = -1;
		String tmpSrcId;
		// A relay source id takes precedence over the device's own id for the logging, peer
		// lookup, default parameter and reply matching that follow.
		if (!TextUtils.isEmpty(this.mCameraInfo.getRelaySrcId())) {
			tmpSrcId = this.mCameraInfo.getRelaySrcId();
		} else {
			tmpSrcId = this.mCameraInfo.getSrcId();
		}
		this.srcId = tmpSrcId;
		boolean isPTZ = CapabilityFlags.isPtzRequest(this.request.getSubrequest());
		boolean isAp = this.mCameraInfo.isApMode();
		boolean isLiveCount = CapabilityFlags.viaStreamSession(this.request.getSubrequest());
		boolean supportLiveCtrl = this.mCameraInfo.isSupportLiveCtrl();
		// Building the session also runs initPriorityAccess against the current backup list.
		CLXSessionConsole session = new CLXDeviceSession(this.mCameraInfo);
		CameraSessionApi streamSession = session.getStreamSession(false, false, false);

		AllaRexLog.d(TAG, String.format("Send xmpp message task start: srcId=[%s]," +
						"isRelayOnline=[%s],isP2POnline=[%s],supportWebsocket:[%s],isPTZ:[%s],isAp:[%s],supportLiveCtrl:[%s],isLiveCount:[%s],streamSession:[%s]",
				this.srcId, this.mCameraInfo.isRelayOnline(),
				CameraMessageManager.getInstance().isCameraOnline(this.srcId),
				this.mCameraInfo.isSupportWebsocket(), isPTZ, isAp, supportLiveCtrl, isLiveCount, streamSession));

		String fullPeerId = CameraMessageManager.getInstance().getFullPeerId(this.srcId);
		String msg = this.request.toJsonString();
		// Registered before sending so that a fast reply is not missed; it is removed after the
		// result is settled.
		CameraMessageManager.getInstance().addMessageListener(this.listener);
		AllaRexLog.d(TAG, String.format("Camera is created just now: [%s], createTime=[%s], srcId=[%s], msg=[%s]", this.mCameraInfo.isCreatedJustNow(),
				this.mCameraInfo.getCreateTime(), this.srcId, msg));

		CLXMsgParam param = new CLXMsgParam(this.srcId);
		// Groups as (PTZ and live control) or AP or live-count, and all three cases need a
		// non-null stream session. For example, a PTZ request without live control, outside AP
		// mode, falls through to the branches below.
		if (streamSession != null && (isPTZ && supportLiveCtrl || isAp || isLiveCount)) {
			// send over the channel the stream session is using
			if (streamSession.isViaOldP2P()) {
				// This path yields only a boolean, so result becomes 0 or stays -1.
				boolean sendViaP2P = PtzP2pSender.sendPTZViaP2PSession(srcId, request);
				if (sendViaP2P) {
					result = 0;
				}
				AllaRexLog.d(TAG, String.format("Send xmpp message via oldP2P result = [%s]," + " srcId=[%s]", result, this.srcId));
			} else {
				// New P2P and relay both go through sendMessage on the record; the check only
				// chooses the log text.
				result = this.mCameraInfo.sendMessage(request);
				if (streamSession.isViaNewP2P()) {
					AllaRexLog.d(TAG, String.format("Send xmpp message via newP2P result = [%s]," +
							" srcId=[%s]", result, this.srcId));
				} else {
					AllaRexLog.d(TAG, String.format("Send xmpp message via relay result = [%s]," +
							" srcId=[%s]", result, this.srcId));
				}
			}
		} else if (this.mCameraInfo.isCreatedJustNow()) {
			if (BuildConfigUtils.getUseWebsocket()) {
				// A parameter given to the constructor overrides the default one built from srcId.
				CLXMsgParam sendParam = msgParam != null ? msgParam : param;
				result = SessionRouter.getInstance().getWebsocketSession().sendMessage(sendParam, this.request);
				AllaRexLog.d(TAG, String.format("Send xmpp message via WebSocket result = [%s]," +
						" srcId=[%s], camera is created just now", result, this.srcId));
			}
			// Example: websocket 0 and logon 5 gives 0; websocket 5 and logon 0 gives 0.
			if (BuildConfigUtils.getUseP2pXmpp()) {
				CLXMsgParam sendParam = msgParam != null ? msgParam : param;
				int ret = SessionRouter.getInstance().getLogonSession().sendMessage(sendParam, this.request);
				// keep the websocket success if it already went through
				if (result != 0) {
					result = ret;
				}
				AllaRexLog.d(TAG, String.format("Send xmpp message via Logon result = [%s]," +
						" fullPeerId=[%s], camera is created just now", ret, fullPeerId));
			}
		} else {
			// Websocket needs both the build flag and camera support. Logon is used only when
			// websocket was not chosen, not when it failed. With neither flag set, result stays
			// -1.
			if (BuildConfigUtils.getUseWebsocket() && this.mCameraInfo.isSupportWebsocket()) {
				CLXMsgParam sendParam = msgParam != null ? msgParam : param;
				result = SessionRouter.getInstance().getWebsocketSession().sendMessage(sendParam, this.request);
				AllaRexLog.d(TAG, String.format("Send xmpp message via Websocket, result = [%s]," +
						" supportWebsocket:[%s], srcId=[%s]", result, this.mCameraInfo.isSupportWebsocket(), this.srcId));

			} else if (BuildConfigUtils.getUseP2pXmpp()) {
				CLXMsgParam sendParam = msgParam != null ? msgParam : param;
				result = SessionRouter.getInstance().getLogonSession().sendMessage(sendParam, this.request);
				AllaRexLog.d(TAG, String.format("Send xmpp message via Logon, result = [%s]," +
						" supportWebsocket:[%s], srcId=[%s]", result, this.mCameraInfo.isSupportWebsocket(), this.srcId));
			}

		}

		// Only a successful send waits for a reply; a timeout of 0 or less returns code 0 at once.
		if (result == 0) {
			long timeout = this.request.getTimeout();
			if (timeout > 0) {
				try {
					synchronized (this.request) {
						// The listener may already have stored a reply between sending and this
						// point; checking under the lock avoids waiting for a notify that has
						// already happened.
						if (this.response == null) {
							AllaRexLog.d(TAG, String.format("start to wait timeout=[%s]", timeout));
							this.request.wait(timeout);
						} else {
							AllaRexLog.d(TAG, "skip waiting, because response is not null");
						}
					}
				} catch (Exception e) {
					AllaRexLog.info(TAG, e, "IXmppResponse start() error");
				} finally {
					// The wait can end by timeout or by an early wakeup with no reply stored;
					// either way a fallback response with the request JSON is stored.
					if (this.response == null) {
						this.response = new XmppResponse(-1879048194, msg);
					}
				}
			} else {
				this.response = new XmppResponse(0, msg);
			}
		} else {
			// The send failure code is returned as the response code, and no wait takes place.
			this.response = new XmppResponse(result, msg);
		}

		CameraMessageManager.getInstance().removeMessageListener(this.listener);
		AllaRexLog.d(TAG, String.format("Send xmpp message task end, result: response=[%s]," +
				" request=[%s], subrequest=[%s]", this.response.getResponse(),
				this.response.getResponseRequest(), this.response.getResponseSubrequest()));
		return this.response;
	}
}
