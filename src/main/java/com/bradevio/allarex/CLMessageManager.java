/*
 * Singleton hub that relays camera events from any thread to registered OnCameraMessageListener
 * objects on the Android main thread. Each notify method posts a Runnable to mainHandler. When
 * that Runnable runs, it copies the listener list into an array while holding the list's monitor,
 * then calls the listeners outside that lock. Beside the listeners it keeps two concurrent maps:
 * short-to-long ids of online cameras, and webcam numbers to device ids. notifyCameraOnlineStatus
 * updates whatever map and listener list it is passed, which are this manager's own only when the
 * caller passes getOnlineCameraMap() and getMessageListener().
 */
package com.bradevio.allarex;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.bradevio.allarex.protocol.OnCameraMessageContainsOriginListener;
import com.bradevio.allarex.protocol.OnCameraMessageListener;
import com.v2.nhe.common.CLLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public class CLMessageManager {
    private static final String TAG = "CLMessageManager";
    /**
     * Volatile so the double-checked locking in getInstance never hands another thread a reference
     * to a partly constructed object.
     */
    private static volatile CLMessageManager instance;
    /**
     * Bound to the main looper, so the listener callbacks below run on the main thread whichever
     * thread called notify.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Guarded by its own monitor. getMessageListener returns this live list, so outside code must
     * also synchronize on it before iterating.
     */
    private List<OnCameraMessageListener> messageListeners = new ArrayList<>();
    // 在线ipc的信息，key：短设备id， value：长设备id
    private ConcurrentMap<String, String> onlineCameraMap = new ConcurrentHashMap<>();

    /**
     * Filled only by putDeviceWebCamId and read by getDeviceIdByWebCamId; clear() leaves it
     * untouched.
     */
    private ConcurrentHashMap<Long, String> webCamIdMap = new ConcurrentHashMap<>();

    private CLMessageManager() {
    }

    public static CLMessageManager getInstance() {
        if (instance == null) {
            synchronized (CLMessageManager.class) {
                if (instance == null) {
                    instance = new CLMessageManager();
                }
            }
        }
        return instance;
    }

    /**
     * Duplicates are detected with equals and ignored. A null listener can be stored once, which
     * is why the delivery loops skip null entries.
     */
    public void addMessageListener(OnCameraMessageListener messageListener) {
        synchronized (messageListeners) {
            if (!messageListeners.contains(messageListener)) {
                messageListeners.add(messageListener);
            }
        }
    }

    /**
     * Notifications already posted but not yet run take their snapshot when they run, so after
     * this they reach no listener.
     */
    public void clear() {
        synchronized (messageListeners) {
            messageListeners.clear();
        }
        onlineCameraMap.clear();
    }

    public String getDeviceIdByWebCamId(long id) {
        return webCamIdMap != null ? webCamIdMap.get(id) : "";
    }

    public List<OnCameraMessageListener> getMessageListener() {
        return messageListeners;
    }

    public ConcurrentMap<String, String> getOnlineCameraMap() {
        return onlineCameraMap;
    }

    /**
     * Keys are short device ids, so only a short id can match; null or empty input returns false
     * without a lookup.
     */
    public boolean isCameraOnline(String deviceId) {
        if (instance != null && !TextUtils.isEmpty(deviceId)) {
            return instance.getOnlineCameraMap().containsKey(deviceId);
        } else {
            return false;
        }
    }

    public void notifyCameraMessage(final OnCameraMessageListener.MessageType messageType,
                                    final Object message,
                                    final Map<String, String> extraInfo) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (getMessageListener() == null) {
                    return;
                }
                int size;
                OnCameraMessageListener[] listeners;
                // Copy under the same lock that add, remove and clear take, then call listeners
                // from the copy. A listener that registers or unregisters inside its callback
                // changes the list, not this loop, and the change applies from the next
                // notification.
                synchronized (getMessageListener()) {
                    size = getMessageListener().size();
                    listeners = new OnCameraMessageListener[size];
                    getMessageListener().toArray(listeners);
                }
                for (int i = 0; i < size; i++) {
                    OnCameraMessageListener listener = listeners[i];
                    if (listener == null) {
                        continue;
                    }

                    listener.onCameraMessage(messageType, message, extraInfo);
                }

            }
        });
    }

    /**
     * Empty ids drop the event on the caller's thread before anything is logged or posted. The map
     * and list arguments may each be null and are read on the main thread when the Runnable runs.
     */
    public void notifyCameraOnlineStatus(final String shortDeviceId, final String longDeviceId, final Object extraInfo,
                                         final boolean isOnline, final ConcurrentMap<String, String> onlineCameraMap, final List<OnCameraMessageListener> messageListeners) {

        if (TextUtils.isEmpty(shortDeviceId) || TextUtils.isEmpty(longDeviceId)) {
            return;
        }
        CLLog.d(TAG, String.format("notifyCameraOnlineStatus prepare, srcId = [%s], peerId = [%s], messageListeners is null ? = [%b]", shortDeviceId, longDeviceId, messageListeners == null));
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (isOnline) {
                    // 只在长id比短id更长时记录在线状态
                    if (onlineCameraMap != null && longDeviceId.length() > shortDeviceId.length()) {
                        // Example: short id "ab12" (4 characters) with long id "ab12cd34" (8) is
                        // stored. With equal lengths nothing is stored, yet listeners below are
                        // still told the camera is online.
                        onlineCameraMap.put(shortDeviceId, longDeviceId);
                    }

                    if (messageListeners != null && !messageListeners.isEmpty()) {
                        int size;
                        OnCameraMessageListener[] listeners;
                        synchronized (messageListeners) {
                            size = messageListeners.size();
                            listeners = new OnCameraMessageListener[size];
                            messageListeners.toArray(listeners);
                        }
                        for (int i = 0; i < size; i++) {
                            OnCameraMessageListener listener = listeners[i];
                            if (listener == null) {
                                continue;
                            }
                            listener.onCameraOnline(shortDeviceId, longDeviceId, extraInfo);
                        }
                    }
                } else {
                    // Removal ignores id lengths, so an offline event clears any entry for the
                    // short id and does nothing when none exists.
                    if (onlineCameraMap != null && onlineCameraMap.containsKey(shortDeviceId)) {
                        onlineCameraMap.remove(shortDeviceId);
                    }

                    if (messageListeners != null && !messageListeners.isEmpty()) {
                        int size;
                        OnCameraMessageListener[] listeners;
                        synchronized (messageListeners) {
                            size = messageListeners.size();
                            listeners = new OnCameraMessageListener[size];
                            messageListeners.toArray(listeners);
                        }
                        for (int i = 0; i < size; i++) {
                            OnCameraMessageListener listener = listeners[i];
                            if (listener == null) {
                                continue;
                            }
                            listener.onCameraOffline(shortDeviceId, longDeviceId, extraInfo);
                        }
                    }
                }

            }
        });

    }

    /**
     * Reaches only listeners that also implement OnCameraMessageContainsOriginListener; others get
     * no call at all.
     */
    public void notifyCameraOriginMessage(final String messageName, final String message) {
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (getMessageListener() == null) {
                    return;
                }

                int size;
                OnCameraMessageListener[] listeners;
                synchronized (getMessageListener()) {
                    size = getMessageListener().size();
                    listeners = new OnCameraMessageListener[size];
                    getMessageListener().toArray(listeners);
                }
                for (int i = 0; i < size; i++) {
                    OnCameraMessageListener listener = listeners[i];
                    if (listener == null) {
                        continue;
                    }

                    if (listener instanceof OnCameraMessageContainsOriginListener) {
                        ((OnCameraMessageContainsOriginListener) listener).onCameraMessageOriginString(messageName, message);
                    }
                }
            }
        });
    }

    /**
     * Replaces any earlier device id for the same number. ConcurrentHashMap rejects a null
     * deviceId with NullPointerException.
     */
    public void putDeviceWebCamId(long webCamId, String deviceId) {
        webCamIdMap.put(webCamId, deviceId);
    }

    public void removeMessageListener(OnCameraMessageListener messageListener) {
        synchronized (messageListeners) {
            if (messageListeners.contains(messageListener)) {
                messageListeners.remove(messageListener);
            }
        }
    }
}
