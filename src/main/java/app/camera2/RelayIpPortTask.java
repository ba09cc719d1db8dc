/*
 * Looks up a relay ip:port for one device stream through the logon provider and reports it as a
 * StreamResultInfo. The lookup blocks whichever thread runs the task.
 */
package app.camera2;

import app.camera.session.SessionDef2;

import allarex.core.AllaRexLog;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.allarex.model.StreamResultInfo;

public class RelayIpPortTask implements StoppableTask {
	String deviceId;
	String username;
	int channel;
	String peerId;
	/**
	 * Holds the authKey given to the constructor; it is sent to the provider as the password.
	 */
	String password;
	CLCallback callback;
	SessionDef2.LogonInfoProvider relayService;
	private String streamId;

	public RelayIpPortTask(SessionDef2.LogonInfoProvider relayService, CLCallback<StreamResultInfo> callback, String dev, String streamId, String username, int channelNumber,
						   String peerId, String authKey) {
		deviceId = dev;
		this.streamId = streamId;
		this.username = username;
		channel = channelNumber;
		this.peerId = peerId;
		this.password = authKey;
		this.relayService = relayService;
		this.callback = callback;
	}

	@Override
	public void run() {
		AllaRexLog.d("GetRelayIpPortTask", String.format("getRelayIpPort:%s_%s_%s,start", deviceId, streamId, peerId));
		// The stream id is not sent to the provider; it is only copied into the result so the
		// caller can match it to its stream.
		String relayIpPort = relayService.getRelayIpPort(deviceId, username, channel, peerId, password);
		StreamResultInfo info = new StreamResultInfo(deviceId, streamId, peerId, relayIpPort);

		AllaRexLog.d("GetRelayIpPortTask", String.format("getRelayIpPort:%s_%s_%s,end", deviceId, streamId, peerId));

		// With no callback, the looked-up address is simply dropped.
		if (callback != null) {
			callback.onResponse(info);
		}
	}

	@Override
	public void stop() {

	}
}
