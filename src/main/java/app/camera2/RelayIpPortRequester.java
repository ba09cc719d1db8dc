/*
 * Wraps a relay address lookup in a RelayIpPortTask and hands it to the shared task executor.
 * start therefore returns at once, and the result reaches the listener later, from whichever
 * thread runs the task.
 */
package app.camera2;

import app.camera.session.SessionDef2;
import app.util.TaskExecutor;

import com.bradevio.clhttpclient.api.interfaces.CLCallback;
import com.bradevio.allarex.model.StreamResultInfo;

public class RelayIpPortRequester {
	/**
	 * The same provider is reused for every task this requester creates.
	 */
	private SessionDef2.LogonInfoProvider relayCallback;
	public RelayIpPortRequester(SessionDef2.LogonInfoProvider relayCallback) {
		this.relayCallback = relayCallback;
	}
	private void execute(StoppableTask task) {
		TaskExecutor.getInstance().execute(task);
	}

	private void submit(String deviceId, String streamId, String username, int channelNumber, String peerId, String authKey,CLCallback<StreamResultInfo> listener) {
		execute(new RelayIpPortTask(relayCallback, listener, deviceId, streamId, username, channelNumber, peerId, authKey));
	}

	/**
	 * Passes every argument through without checks; with a null listener, the task still runs the
	 * lookup but reports nothing.
	 */
	public void start(String deviceId, String streamId, String username, int channelNumber, String peerId, String authKey, CLCallback<StreamResultInfo> listener) {
		submit(deviceId, streamId, username, channelNumber, peerId, authKey, listener);
	}
}
