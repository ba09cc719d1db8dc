/*
 * Fans camera events out to registered CameraEventListener objects, forwarding each online,
 * offline and message callback unchanged to every listener in the list. A single instance owns two
 * adapters that it hands to the IOT SDK and PrivarexSDK listener registries.
 * registerMessageListener registers both adapters and then adds the caller.
 * unregisterMessageListener removes only the caller, while release detaches both adapters and
 * clears all listeners.
 */
package com.priberio.devicecomponents;

import com.bradevio.iot.IOT;
import com.v2.nhe.common.CLLog;
import com.privarex.devicemanager.PrivarexSDK;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import camera.CameraEventListener;
import app.camera.CameraMessageAdapter;
import app.camera.CameraMessageAdapter2;

/**
 * 相机消息监听分发
 */
public class CameraMessageManager implements CameraEventListener {
    /**
     * The holder class defers creating the instance until getInstance first touches it, and JVM
     * class initialization runs that creation once, even across threads.
     */
    private abstract static class SingletonHolder {
        private static final CameraMessageManager instance = new CameraMessageManager();

    }

    /**
     * A copy-on-write list's iterators walk a snapshot, so a listener that registers or
     * unregisters during dispatch does not disturb the loop in progress.
     */
    private final List listeners = new CopyOnWriteArrayList();
    /**
     * Both adapters are constructed with this manager and are the objects passed to the two SDKs'
     * register and unregister calls.
     */
    private final CameraMessageAdapter2 nheListener = new CameraMessageAdapter2(this);
    private final CameraMessageAdapter privarexListener = new CameraMessageAdapter(this);

    @Override
    public void onCameraOnline(String productKey, String tid, Object message) {
        // Calls each registered listener in registration order with the same arguments, and the
        // offline and message dispatchers below follow the same pattern.
        Iterator iterator = listeners.iterator();
        while (iterator.hasNext()) {
            CameraEventListener listener = (CameraEventListener) iterator.next();
            if (listener != null) {
                listener.onCameraOnline(productKey, tid, message);
            }
        }
    }

    @Override
    public void onCameraOffline(String productKey, String tid, Object message) {
        Iterator iterator = listeners.iterator();
        while (iterator.hasNext()) {
            CameraEventListener listener = (CameraEventListener) iterator.next();
            if (listener != null) {
                listener.onCameraOffline(productKey, tid, message);
            }
        }
    }

    @Override
    public void onCameraMessage(CameraMessageType cameraMessageType, Object messageObject, Map<String, String> map) {
        Iterator iterator = listeners.iterator();
        while (iterator.hasNext()) {
            CameraEventListener listener = (CameraEventListener) iterator.next();
            if (listener != null) {
                listener.onCameraMessage(cameraMessageType, messageObject, map);
            }
        }
    }

    public static CameraMessageManager getInstance() {
        return SingletonHolder.instance;
    }

    private CameraMessageManager() {
    }

    /**
     * Synchronized on the manager; since registerMessageListener calls it every time, the IOT SDK
     * is handed the same adapter object on each registration.
     */
    private synchronized void registerNheListener() {
        IOT.getInstance().registerCameraMessageListener(nheListener);
        CLLog.d("CameraMessageManager", "Register NHECameraMessageListener");
    }

    /**
     * Package-private, so code in this package can register the Privarex adapter alone, outside
     * registerMessageListener.
     */
    synchronized void registerPrivarexListener() {
        PrivarexSDK.INSTANCE.registerCameraMessageListener(privarexListener);
        CLLog.d("CameraMessageManager", "Register PrivarexCameraMessageListener:");
    }

    /**
     * Both SDK adapters are registered before the listener is considered, so a null or
     * already-present listener still triggers both registrations, yet is itself added at most
     * once.
     */
    public void registerMessageListener(CameraEventListener listener) {
        CLLog.d("CameraMessageManager", String.format("Thread: %s - registerMessageListener", Thread.currentThread().getName()));
        this.registerNheListener();
        this.registerPrivarexListener();
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /**
     * After this, a later registerMessageListener registers both adapters again, so the manager
     * can be reused.
     */
    public void release() {
        CLLog.d("CameraMessageManager", String.format("Thread: %s - release", Thread.currentThread().getName()));
        IOT.getInstance().unRegisterCameraMessageListener(nheListener);
        PrivarexSDK.INSTANCE.unregisterCameraMessageListener(privarexListener);
        listeners.clear();
    }

    /**
     * The parameter shadows the field, so this.listeners names the list, and the SDK adapters stay
     * registered until release.
     */
    public void unregisterMessageListener(CameraEventListener listeners) {
        CLLog.d("CameraMessageManager", String.format("Thread: %s - unregisterMessageListener", Thread.currentThread().getName()));
        this.listeners.remove(listeners);
    }
}
