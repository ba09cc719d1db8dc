/*
 * Fans out relay and TCP-buffer messages and audio talk status changes to registered callbacks,
 * which are held only through weak references, so registering a callback does not keep it alive.
 * The single instance comes from a holder class that is loaded on the first getInstance call. The
 * list is copy-on-write, so each notify loop walks a snapshot, and removeFullRelayCallback can
 * delete entries while iterating. Collected references are skipped when notifying and are pruned
 * whenever a callback is removed.
 */
package app.camera2;

import allarex.core.AllaRexLog;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FullRelayProxy2 {
	/**
	 * Weak references: once an owner is collected, its entry returns null until the next
	 * removeFullRelayCallback call prunes it.
	 */
	private List<WeakReference<FullRelayCallback>> callbacks = new CopyOnWriteArrayList<>();
	private WeakReference<FaceRegisterCallback> faceRegisterCallbackRef;

	/**
	 * The JVM initialises this class only on first access and does so under its own lock, which
	 * gives lazy, thread-safe creation without explicit locking.
	 */
	abstract static class FullRelayProxyHolder {
		static FullRelayProxy2 instance = new FullRelayProxy2();
	}

	public static FullRelayProxy2 getInstance() {
		return FullRelayProxyHolder.instance;
	}

	/**
	 * Matches by identity (==), not equals, so only the very same object counts as already
	 * registered.
	 */
	public void addFullRelayCallback(FullRelayCallback listener) {
		for (WeakReference<FullRelayCallback> anyCallback : callbacks) {
			if (anyCallback.get() == listener) {
				return;
			}
		}
		callbacks.add(new WeakReference<FullRelayCallback>(listener));
	}

	public void notifyAudioTalkStatusChanged(String devId, int audioTalkStatus) {
		for (WeakReference<FullRelayCallback> anyCallback : callbacks) {
			FullRelayCallback callback = anyCallback.get();
			if (callback != null) {
				callback.onAudioTalkStatusChanged(devId, audioTalkStatus);
			}
		}
	}

	public void notifyFaceRgisterMessage(String msg){
		FaceRegisterCallback callback = faceRegisterCallbackRef != null?faceRegisterCallbackRef.get():null;
	}

	public void notifyTCPBufferCommonMsg(String msg) {
		for (WeakReference<FullRelayCallback> anyCallback : callbacks) {
			FullRelayCallback callback = anyCallback.get();
			if (callback != null) {
				callback.onCommon(msg);
			}
		}
	}

	/**
	 * Counts the callbacks still alive and logs that count against the list size, which includes
	 * collected entries. For example, three entries with one collected logs 2 and 3.
	 */
	public void notifyTCPBufferTypeMsg(int mainMessageType, int subMessageType, String peerId, byte[] message) {
		int callbackNotNullCount = 0;
		for (WeakReference<FullRelayCallback> anyCallback : callbacks) {
			FullRelayCallback callback = anyCallback.get();
			if (callback != null) {
				callbackNotNullCount++;
				callback.onMessage(mainMessageType, subMessageType, peerId, message);
			}
		}
		AllaRexLog.v("FULLRELAYPROXY", String.format("not null callback count %s in total:%s:", callbackNotNullCount, callbacks.size()));
	}

	public void removeFaceRegisterCallback(){
		this.faceRegisterCallbackRef = null;
	}

	/**
	 * Also drops every entry whose referent has been collected, even when it is not the given
	 * listener.
	 */
	public void removeFullRelayCallback(FullRelayCallback listener) {
		for (WeakReference<FullRelayCallback> anyCallback : callbacks) {
			if (anyCallback.get() == null || anyCallback.get() == listener) {
				callbacks.remove(anyCallback);
			}
		}
	}

	/**
	 * A null argument is ignored and keeps any earlier callback; removeFaceRegisterCallback is the
	 * way to clear it.
	 */
	public void setFaceRegisterCallback(FaceRegisterCallback callback){
		if (callback != null){
			faceRegisterCallbackRef = new WeakReference<>(callback);
		}
	}

	public interface FullRelayCallback {
		int MessageType_LowDownstream = 2;
		int MessageType_LowUpstream = 3;
		int MessageType_InvalidToken = 7;
		int MessageType_ShareCancelled = 11;
		int MessageType_SDCard_Playback_Busy = 12;
		int MessageType_Timeline_Starttime = 13;
		int MessageType_SDCard_Plug = 14;
		int MessageType_NewP2P_StartTime = 15;
		int MessageType_NewP2P_ReachMaxClientConnection = 16;
		int MessageType_TCPBuffer_Log_Report = 17;
		int MessageType_NewP2P_Channel_Status = 18;
		int MessageType_NewP2P_Channel_RTT = 19;
		int MessageType_CurrentWatcherCount = 20;
		int MessageType_DeviceMessage = 21;
		int MessageType_RELAY_P2P_CHANGE = 25;
		int MessageType_THUMBNAIL_SDCARD_EVENT = 28;
		
		/**
		 * Status values passed through notifyAudioTalkStatusChanged to onAudioTalkStatusChanged.
		 */
		int AudioTalkStatus_Connecting = 0;
		int AudioTalkStatus_Idle = 1;
		int AudioTalkStatus_Busy = 2;

		void onCommon(String msg);

		void onMessage(int mainMessageType, int subMessageType, String deviceId, byte[] stat);
		
		void onAudioTalkStatusChanged(String deviceId, int audioTalkStatus);
	}

	public interface FaceRegisterCallback{
	}
}
