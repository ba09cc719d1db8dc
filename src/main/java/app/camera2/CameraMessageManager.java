/*
 * Keeps process-wide camera presence and listener state, and delivers camera events to listeners
 * on the Android main thread. One lazily created instance shares two listener lists (general and
 * friend) and three presence tables: device id to full peer id for online and for friend-online
 * cameras, plus a list of LAN peer ids. Each notify method posts a Runnable to the main-looper
 * handler. Inside it, the method copies the listener list while holding that list's lock, then
 * calls the listeners outside the lock, so a listener may add or remove itself during a callback.
 * The online-status methods also update whichever presence table and listener list the caller
 * passes in, before calling the listeners.
 */
package app.camera2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.camera.events.CameraEventListener;
import app.camera.events.CameraEventListener.CameraMessageType;
import app.camera.events.CameraMessageListener;
import allarex.core.AllaRexLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class CameraMessageManager {
	/**
	 * Volatile so the double-checked creation in getInstance never publishes a partly built
	 * object.
	 */
	private static volatile CameraMessageManager instance;
	/**
	 * Bound to the main looper, so every listener callback below runs on the main thread and the
	 * notify methods return before any listener is called.
	 */
	private Handler handler = new Handler(Looper.getMainLooper());
	/**
	 * Only stored and read here; nothing in this class uses the value.
	 */
	private long timeIntercept = 0;
	/**
	 * Each listener list is also the monitor used when adding, removing and taking a snapshot of
	 * it.
	 */
	private List<CameraEventListener> messageListeners = new ArrayList<>();
	private List<CameraEventListener> friendMessageListeners = new ArrayList<>();

	/**
	 * Device id to full peer id, filled and emptied by notifyCameraOnlineStatus when the caller
	 * passes this map.
	 */
	private ConcurrentMap<String, String> onlineCameraMap = new ConcurrentHashMap<>();
	private ConcurrentMap<String, String> friendOnlineCameraMap = new ConcurrentHashMap<>();
	/**
	 * Holds full peer ids, which is why getFullPeerId returns the id itself on a hit here.
	 */
	private List<String> inLanCameraList =new ArrayList<>();
	/**
	 * Merged by putSocketEventState; a key with no entry reads as false.
	 */
	private Map<String, Boolean> socketEventStateMap = new HashMap<>();

	private CameraMessageManager(){
	}
	/**
	 * Double-checked locking: the lock is taken only while the instance is still null, and the
	 * second check stops two threads from both creating it.
	 */
	public static CameraMessageManager getInstance(){
		if (instance == null){
			synchronized (CameraMessageManager.class){
				if (instance == null){
					instance = new CameraMessageManager();
				}
			}
		}
		return instance;
	}

	/**
	 * Duplicates are ignored, tested with contains and so with equals.
	 */
	public void addFriendMessageListener(CameraEventListener friendMessageListener){
		synchronized (friendMessageListeners){
			if (!friendMessageListeners.contains(friendMessageListener)){
				friendMessageListeners.add(friendMessageListener);
			}
		}
	}

	public void addMessageListener(CameraEventListener messageListener){
		synchronized (messageListeners){
			if (!messageListeners.contains(messageListener)){
				messageListeners.add(messageListener);
			}
		}
	}

	/**
	 * Clears both listener lists and the three presence tables, but leaves socketEventStateMap and
	 * timeIntercept as they are.
	 */
	public void clear(){
		synchronized (messageListeners){
			messageListeners.clear();
		}
		synchronized (friendMessageListeners){
			friendMessageListeners.clear();
		}
		onlineCameraMap.clear();
		friendOnlineCameraMap.clear();
		inLanCameraList.clear();

	}

	/**
	 * Returns the live list, not a copy; the notify methods lock on this same object when they
	 * take their snapshot.
	 */
	public List<CameraEventListener> getFriendMessageListeners() {
		return friendMessageListeners;
	}

	public ConcurrentMap<String, String> getFriendOnlineCameraMap() {
		return friendOnlineCameraMap;
	}

	/**
	 * Lookup order is the friend table, then the LAN list, then the online table, and the first
	 * hit wins. For example, if "A" maps to "A-x" in both the friend and online tables, "A-x"
	 * comes from the friend table. A null or empty id, or no hit, gives null.
	 */
	public String getFullPeerId(String deviceId) {
		if (!TextUtils.isEmpty(deviceId)){
			// 在亲友在线表中
			if (friendOnlineCameraMap.containsKey(deviceId))
				return friendOnlineCameraMap.get(deviceId);
			// 在 LAN 在线表中
			else if(inLanCameraList.contains(deviceId))
				return deviceId;
			// 在在线表中
			else if (onlineCameraMap.containsKey(deviceId))
				return onlineCameraMap.get(deviceId);
		}
		return null;
	}

	public List<String> getInLanCameraList() {
		return inLanCameraList;
	}

	public List<CameraEventListener> getMessageListener(){
		return messageListeners;
	}

	public ConcurrentMap<String, String> getOnlineCameraMap() {
		return onlineCameraMap;
	}

	/**
	 * default: false
	 */
	public Boolean getSocketEventState(String key) {
		// Turns a missing key into false instead of null, so callers that unbox the result do not
		// get a null.
		if (socketEventStateMap.get(key) == null){
			return false;
		}
		return socketEventStateMap.get(key);
	}

	public long getTimeIntercept() {
		return timeIntercept;
	}

	/** 判断设备或亲友是否在线 */
	public boolean isCameraOnline(String deviceId) {
		// Checks the tables of the singleton; with a private constructor, that is the only object
		// there can be. The LAN list is not consulted, so a device known only on the LAN reports
		// false here, while getFullPeerId still finds it.
		return instance != null
			&& !TextUtils.isEmpty(deviceId)
				&& (instance.getOnlineCameraMap().containsKey(deviceId) || instance.getFriendOnlineCameraMap().containsKey(deviceId));
	}

	public void notifyCameraMessage(final CameraMessageType type, final Object data, final Map<String, String> extras) {

		// The listeners receive type, data and extras unchanged.
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (getMessageListener() == null)
					return;
				CameraEventListener[] listeners;
				synchronized (getMessageListener()) {
					// Copies the list under its lock so that concurrent add and remove calls
					// cannot disturb the loop below.
					listeners = getMessageListener().toArray(new CameraEventListener[0]);
				}
				for (int i = 0; i < listeners.length; i++){
					CameraEventListener listener = listeners[i];
					// Null entries in the snapshot are skipped.
					if (listener != null)
						listener.onCameraMessage(type, data, extras);
				}
			}
		});
	}

	public void notifyCameraOnlineStatus(
		final String srcId,
		final String fullPeerId,//full peerId
		final Object data,
		final boolean isOnline,
		final ConcurrentMap<String, String> onlineMap,
		final List<CameraEventListener> messageListeners) {

		// An empty source id or peer id drops the call before any logging or posting.
		if (TextUtils.isEmpty(srcId)
				|| TextUtils.isEmpty(fullPeerId)) {

			return;
		}
		AllaRexLog.d(
			"CLMessageManager",
			String.format(
				"notifyCameraOnlineStatus prepare, " +
				"srcId = [%s], " +
				"peerId = [%s], " +
				"isOnline = [%s], " +
				"messageListeners is null ? = [%b]",
				srcId,
				fullPeerId,
				isOnline,
				messageListeners == null));
		handler.post(new Runnable() {
			@Override
			public void run() {
				// The map update happens on the main thread, before the listeners are told, so a
				// listener reading the table sees the new state.
				if (isOnline) {
					//deviceId - fullPeerId
					if (onlineMap != null
							&& fullPeerId.length() > srcId.length()) {

						// Stored only when the full peer id is longer than the source id. For
						// example, "A1" with "A1xy" is stored, but "A1" with "A1" is not, though
						// the listeners are still notified.
						onlineMap.put(srcId, fullPeerId);
					}
					// The list is the caller's, so passing the friend list notifies only friend
					// listeners.
					if (messageListeners != null && !messageListeners.isEmpty()) {
						CameraEventListener[] listeners;
						synchronized (messageListeners) {
							listeners = messageListeners.toArray(new CameraEventListener[0]);
						}
						for (int i = 0; i < listeners.length; i++){
							CameraEventListener listener = listeners[i];
							if (listener != null){
								listener.onCameraOnline(srcId, fullPeerId, data);
							}
						}
					}
				} else {
					// Removal uses the same length test as insertion, so an equal-length peer id
					// leaves any existing entry in place.
					if (onlineMap != null
							&& onlineMap.containsKey(srcId)
							&& fullPeerId.length() > srcId.length()) {
						onlineMap.remove(srcId);
					}
					if (messageListeners != null
							&& !messageListeners.isEmpty()) {
						CameraEventListener[] listeners;
						synchronized (messageListeners) {
							listeners = messageListeners.toArray(new CameraEventListener[0]);
						}
						for (int i = 0; i < listeners.length; i++){
							CameraEventListener listener = listeners[i];
							if (listener != null)
							listener.onCameraOffline(srcId, fullPeerId, data);
						}
					}
				}
			}
		});
	}

	/**
	 * Only listeners that also implement CameraMessageListener get the raw string; all others in
	 * the list are passed over.
	 */
	public void notifyCameraOriginMessage(final String peerId, final String originString){
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (getMessageListener() == null)
					return;
				CameraEventListener[] listeners;
				synchronized (getMessageListener()) {
					listeners = getMessageListener().toArray(new CameraEventListener[0]);
				}
				for (int i = 0; i < listeners.length; i++) {
					CameraEventListener listener = listeners[i];
					if (listener instanceof CameraMessageListener) {
						((CameraMessageListener) listener).onCameraMessageOriginString(peerId, originString);
					}
				}
			}
		});
	}

	public void notifyCameraThumbnail(final String peerId, final String recordId, final byte[] data){
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (getMessageListener() == null)
					return;
				CameraEventListener[] listeners = new CameraEventListener[getMessageListener().size()];
				getMessageListener().toArray(listeners);
				for (int i = 0; i < listeners.length; i++) {
					CameraEventListener listener = listeners[i];
				}
			}
		});
	}

	/** 更新 LAN 在线表并通知监听者设备上下线 */
	public void notifyLanCameraOnlineStatus(final String fullPeerId, final boolean isOnline, List<String> inLanCameraList, final List<CameraEventListener> messageListeners) {
		AllaRexLog.d(
				"CLMessageManager",
				String.format(
						"notifyLanCameraOnlineStatus " +
								"fullPeerId = [%s], " +
								"isOnline = [%s], " +
								"prepare, " +
								"messageListeners is null ? = [%b]",
						fullPeerId,
						isOnline,
						messageListeners == null));
		// Like the other notify methods, the list change and the callbacks both happen later on
		// the main thread.
		handler.post(new Runnable() {
			@Override
			public void run() {
				// Going online adds the peer id once, without duplicates; going offline removes
				// one occurrence of it.
				if (isOnline){
					if (inLanCameraList != null && !inLanCameraList.contains(fullPeerId))
						inLanCameraList.add(fullPeerId);
				}
				else {
					if (inLanCameraList != null)
						inLanCameraList.remove(fullPeerId);
				}
				// A null listener list still lets the LAN list change above take effect.
				if (messageListeners == null)
					return;
				CameraEventListener[] listeners;
				synchronized (messageListeners) {
					listeners = messageListeners.toArray(new CameraEventListener[0]);
				}
				for (int i = 0; i < listeners.length; i++){
					CameraEventListener listener = listeners[i];
					if (listener != null){
						if (isOnline)
							listener.onCameraOnline(fullPeerId, fullPeerId, null);
						else
							listener.onCameraOffline(fullPeerId, fullPeerId, null);
					}
				}
			}
		});
	}

	/**
	 * Entries in the argument overwrite the same keys here; keys absent from it keep their old
	 * values.
	 */
	public void putSocketEventState(Map<String, Boolean> socketEventMap) {
		socketEventStateMap.putAll(socketEventMap);
	}

	public void removeFriendMessageListener(CameraEventListener friendMessageListener){
		synchronized (friendMessageListeners){
			friendMessageListeners.remove(friendMessageListener);
		}
	}

	public void removeMessageListener(CameraEventListener messageListener){
		synchronized (messageListeners){
			if (messageListeners.contains(messageListener)){
				messageListeners.remove(messageListener);
			}
		}
	}

	public void setTimeIntercept(long timeIntercept) {
		this.timeIntercept = timeIntercept;
	}
	
	/**
	 * Returns the live map that putSocketEventState writes into.
	 */
	public Map<String, Boolean> getSocketEventState() {
		return socketEventStateMap;
	}
	
	/**
	 * String keys for detection event types, collected here so callers can share the same
	 * spellings.
	 */
	public static final String Key_Motion = "Motion",
			Key_CrossLine = "CrossLine",
			Key_Instrusion = "Instrusion",
			Key_Person = "Person",
			Key_HelmetDetection = "HelmetDetection",
			Key_Take = "Take",
			Key_Linger = "Linger",
			Key_VideoAnomaly = "VideoAnomaly",
			Key_FloatingObjectDetection = "FloatingObjectDetection",
			Key_Remnant = "Remnant",
			Key_ManualVA = "ManualVA",
			Key_MaskDetection = "MaskDetection",
			Key_WaterLevelDetection = "WaterLevelDetection"
		;
}
