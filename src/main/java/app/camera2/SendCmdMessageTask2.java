/*
 * Sends one command request to a device and blocks the calling thread until a matching reply
 * arrives, the timeout passes, or the send fails, then returns an IXmppResponse. start registers
 * cameraListener with CameraMessageManager, whose callbacks run on the main thread.
 * handleCameraMessage stores a matching reply in response and calls notifyAll on the request,
 * which wakes the wait in start. The request object is the monitor shared by the two threads, and
 * the listener is removed once the result is known.
 */
package app.camera2;

import android.text.TextUtils;

import app.camera.events.CameraEventListener;
import app.camera.events.CameraEventListener.CameraMessageType;
import app.camera.events.CameraSessionApi;
import app.camera.events.CommandRequest;
import session.TcpBufferSession2;

import allarex.core.AllaRexLog;

import com.v2.allarex.elk.CLGPManager;
import com.v2.nhe.elk.ProtoLogManager;
import com.v2.allarex.model.CLGPBaseMessage;
import com.v2.allarex.model.CLGPBaseProperty;
import com.bradevio.allarex.model.CLXMsgParam;
import com.bradevio.allarex.model.DownloadProgressInfo;
import com.bradevio.allarex.model.IXmppResponse;
import com.bradevio.allarex.model.XmppResponse;
import com.v3.allarex.model.XmppUpdateResponse;

import java.util.Map;

public class SendCmdMessageTask2 {
	private CLXMsgParam deviceParam;
	private CommandRequest request;
	private CameraSessionApi responseSink;
	/**
	 * Written by the listener on the main thread and read by start; the hand-off goes through the
	 * request monitor.
	 */
	private IXmppResponse response;
	private MessageSender sender;
	private int mode;

	public SendCmdMessageTask2(CLXMsgParam camera, int mode, TcpBufferSession2 sessionApi, MessageSender sender, CommandRequest request) {
		deviceParam = camera;
		this.sender = sender;
		this.mode = mode;
		this.request = request;
		this.responseSink = sessionApi;
	}

	/**
	 * Only camera messages matter here; online and offline callbacks are ignored.
	 */
	final CameraEventListener cameraListener = new CameraEventListener() {

		@Override
		public void onCameraOffline(String deviceId, String peerId, Object source) {
		}

		@Override
		public void onCameraOnline(String deviceId, String peerId, Object source) {
		}

		@Override
		public void onCameraMessage(CameraMessageType type, Object data, Map<String, String> extras) {
			handleCameraMessage(type, data);
		}
	};

	private void handleCameraMessage(CameraMessageType type, Object data) {
		// Logging sits inside a try, so an exception here, such as from a null type, does not stop
		// the matching below.
		try{
			AllaRexLog.d("SendCmdMessageTask", "APAP handleCameraMessage request: "+ request.needResponse());
			AllaRexLog.d("SendCmdMessageTask", "APAP handleCameraMessage type: "+ type.name() + "  " + type);
			AllaRexLog.d("SendCmdMessageTask", "APAP handleCameraMessage data: "+ data);
		}catch (Exception e){
			AllaRexLog.d("SendCmdMessageTask", "APAP handleCameraMessage e: "+ e.toString());
		}

		if (type == CameraMessageType.Setting && data != null && data instanceof IXmppResponse) {
			IXmppResponse any = (IXmppResponse) data;
			// A Setting reply must belong to this request's session and carry its request code;
			// otherwise it is ignored and the wait goes on.
			if (request.getSession() != any.getSession()) {
				return;
			}
			if (request.getRequest() != any.getResponseRequest()) {
				return;
			}
			// UiThread
			synchronized (request) {
				response = any;
				request.notifyAll();
			}
		} else if (type == CameraMessageType.UpdatingCamera && XmppUpdateResponse.class.isInstance(data)) {
			XmppUpdateResponse updateResponse = (XmppUpdateResponse) data;
			synchronized (request) {
				response = updateResponse;
				request.notifyAll();
			}
		}
		else if (type == CameraMessageType.DownloadProgress && DownloadProgressInfo.class.isInstance(data)){
			DownloadProgressInfo downloadProgressInfo = (DownloadProgressInfo) data;
			// Progress for this device counts as success: code 0 with the request's JSON as the
			// message.
			if (deviceParam.getDeviceId().equalsIgnoreCase(downloadProgressInfo.getSrcId())){
				synchronized (request) {
					response = new XmppResponse(0, request.toJsonString());
					request.notifyAll();
				}
			}
		}
	}

	/**
	 * Because replies reach the listener through posts to the main thread, calling start on the
	 * main thread makes the wait run to its full timeout.
	 */
	public IXmppResponse start() {
		if (TextUtils.isEmpty(deviceParam.getDeviceId()) || request == null) {
			// Returns code 4097 without registering the listener or sending anything.
			return new XmppResponse(4097,"device id or request is null");
		}
		CLGPBaseMessage messageStartEvent = CLGPManager.getInstance().newEventMsg(CLGPManager.EVENT_TYPE_MESSAGE);
		{
			// Registered before sending so that a fast reply is not missed.
			CameraMessageManager.getInstance().addMessageListener(cameraListener);
			String message = request.toJsonString();
			AllaRexLog.d("SendCmdMessageTask", "start request: needResponse="+request.needResponse()+",message=" + message);
			// With no sender, the result is -1, which becomes the response code below.
			int result = sender != null ? sender.sendMsg(deviceParam.getDeviceId(), request) : -1;
			if (result == 0) {
				// A non-positive timeout means no wait: the call reports success 0 at once.
				long timeOutPerRequest = request.getTimeout() > 0 ? request.getTimeout() : 0;
				if (timeOutPerRequest > 0) {
					try {
						synchronized (request) {
							AllaRexLog.d("SendCmdMessageTask", String.format("start to wait timeout=[%s]", timeOutPerRequest));
							if (response == null) {
								// Waits at most the timeout in milliseconds; notifyAll from
								// handleCameraMessage ends the wait early.
								request.wait(timeOutPerRequest);
							}
						}
					} catch (Exception e) {
						AllaRexLog.info("SendCmdMessageTask",e, "IXmppResponse start() error");
					}
					finally {
						// 超时未收到回复
						if (response == null) {
							// Still no response after the wait, whether by timeout or by an
							// exception, records a fixed timeout code.
							response = new XmppResponse(-1879048194, message);
						}
					}
				} else {
					response = new XmppResponse(0, message);
				}
			} else {
				// A nonzero send result is returned as the response code, without waiting.
				response = new XmppResponse(result, message);
			}

			CLGPBaseProperty properties = new CLGPBaseProperty(0);
			properties.setMessage(message);
			messageStartEvent.setProperties(properties);
			messageStartEvent.setModule(CLGPManager.EVENT_MODULE_MESSAGE);
			messageStartEvent.setEventName(CLGPManager.EVENT_NAME_SEND_OR_RECEIVE);
			CLGPManager.getInstance().onEvent("SDKLog", messageStartEvent, ProtoLogManager.generateRequestId());
			// Removed only after the result is settled, so later replies no longer reach this
			// task.
			CameraMessageManager.getInstance().removeMessageListener(cameraListener);
			AllaRexLog.d(
				"SendCmdMessageTask",
				String.format(
					"Send xmpp message task end, " +
					"result: response=[%s], " +
					"request=[%s], " +
					"subrequest=[%s]",
					response.getResponse(),
					response.getResponseRequest(),
					response.getResponseSubrequest()));
		}
		return response;
	}

	public interface MessageSender {
		int sendMsg(String deviceId, CommandRequest request);
	}
}
